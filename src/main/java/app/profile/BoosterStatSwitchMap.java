/*
 * Declares an empty class, visible only within this package, with no members.
 */
package app.profile;

class BoosterStatSwitchMap {
}
