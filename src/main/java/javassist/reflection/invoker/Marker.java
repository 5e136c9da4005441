/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package javassist.reflection.invoker;

class Marker {}
