/*
 * Horizontal and vertical flip flags, with a helper that copies them from a DOM element's
 * attributes onto an implementor.
 */
package app.ui;

import org.w3c.dom.Element;

public interface Flippable {

	void setFlipHorizontally(boolean flipHorizontally);

	void setFlipVertically(boolean flipVertically);

	boolean isFlipHorizontally();

	boolean isFlipVertically();

	static void readFlipAttributes(final Flippable parent, final Element element) {
		// An absent attribute keeps the current flag, and any value other than case-insensitive
		// true clears it.
		if (element.hasAttribute("flipHorizontally")) {
			parent.setFlipHorizontally(
					Boolean.parseBoolean(element.getAttribute("flipHorizontally")));
		}
		if (element.hasAttribute("flipVertically")) {
			parent.setFlipVertically(
					Boolean.parseBoolean(element.getAttribute("flipVertically")));
		}
	}
}
