/*
 * Integer rotation property, with a reader that sets it from a DOM element.
 */
package app.ui;

import org.w3c.dom.Element;

public interface Rotatable {

	void setRotation(final int rotation);

	int getRotation();

	static void readRotation(final Rotatable parent, final Element element) {
		// Non-integer text such as 90.5 makes Integer.parseInt throw NumberFormatException.
		if (element.hasAttribute("rotation")) {
			parent.setRotation(Integer.parseInt(element.getAttribute("rotation")));
		}
	}
}
