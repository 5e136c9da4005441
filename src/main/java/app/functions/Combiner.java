/*
 * Declares a serializable callback that takes two untyped objects and returns nothing.
 */
package app.functions;

import java.io.Serializable;

public interface Combiner extends Serializable {
	void combine(Object first, Object second);
}
