/*
 * A marker interface that declares no methods and no constants.
 */
package javassist.reflection.invoker;

public interface HandlerInput {
}
