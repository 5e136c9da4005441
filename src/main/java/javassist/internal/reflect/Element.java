/*
 * A marker interface with no methods, passed to ElementConsumer.visit.
 */
package javassist.internal.reflect;

public interface Element {
}
