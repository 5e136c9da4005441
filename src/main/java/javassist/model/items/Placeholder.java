/*
 * Declares an empty package-private class with no fields or methods.
 */
package javassist.model.items;

class Placeholder {}
