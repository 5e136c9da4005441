/*
 * Declares an empty package-private class with no members or behavior.
 */
package nbt.wrapper;

class NbtMarker {}
