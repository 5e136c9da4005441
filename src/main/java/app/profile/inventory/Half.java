/*
 * Two-valued enum with the constants TOP and BOTTOM only.
 */
package app.profile.inventory;

public enum Half {
  TOP, BOTTOM
}
