/*
 * Serializable callback that takes two objects and returns nothing.
 */
package common.function;

import java.io.Serializable;

public interface SerializableBiFunction extends Serializable {
   void apply(Object first, Object second);
}
