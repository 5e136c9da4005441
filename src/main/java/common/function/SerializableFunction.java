/*
 * Serializable callback that takes one object and returns nothing.
 */
package common.function;

import java.io.Serializable;

public interface SerializableFunction extends Serializable {
   void apply(Object value);
}
