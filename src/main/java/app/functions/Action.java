/*
 * Declares a serializable callback that takes no arguments and returns nothing.
 */
package app.functions;

import java.io.Serializable;

public interface Action extends Serializable {
	void perform();
}
