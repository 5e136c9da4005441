/*
 * Six priority levels whose declaration order, LOWEST through MONITOR, fixes their ordinals and
 * compareTo order.
 */
package app.ui;

public enum Priority {
	LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
