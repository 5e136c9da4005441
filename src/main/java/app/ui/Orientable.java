package app.ui;

import java.util.Locale;

import org.w3c.dom.Element;

public interface Orientable {

	Orientation getOrientation();

	void setOrientation(final Orientation orientation);

	/**
	 * A missing attribute keeps the current orientation; an unknown name makes valueOf throw
	 * IllegalArgumentException.
	 */
	static void readOrientation(final Orientable parent, final Element element) {
		if (element.hasAttribute("orientation")) {
			// Enum constant names are ASCII, so upper-case independently of the user's locale
			final String orientationAttr = element.getAttribute("orientation").toUpperCase(Locale.ROOT);
			parent.setOrientation(Orientation.valueOf(orientationAttr));
		}
	}
}
