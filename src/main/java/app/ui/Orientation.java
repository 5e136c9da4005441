/*
 * Two layout directions, matched by upper-casing an orientation attribute's value.
 */
package app.ui;

public enum Orientation {
	HORIZONTAL, VERTICAL
}
