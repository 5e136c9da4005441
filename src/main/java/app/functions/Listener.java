/*
 * Declares a serializable callback that receives one untyped event object and returns nothing.
 */
package app.functions;

import java.io.Serializable;

public interface Listener extends Serializable {
	void onEvent(Object event);
}
