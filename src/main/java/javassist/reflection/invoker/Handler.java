/*
 * Declares a one-method callback type that accepts a HandlerInput; MethodInvoker holds one.
 */
package javassist.reflection.invoker;

public interface Handler {
    void handle(HandlerInput input);
}
