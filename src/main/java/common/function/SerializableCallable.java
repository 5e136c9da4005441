/*
 * Serializable callback that takes no arguments and returns nothing.
 */
package common.function;

import java.io.Serializable;

public interface SerializableCallable extends Serializable {
   void callable();
}
