/*
 * Unchecked exception that carries a message and, optionally, a cause.
 */
package app.reflect;

public class MethodAccessException extends RuntimeException {
    public MethodAccessException(String message) {
        super(message);
    }

    public MethodAccessException(String message, Throwable e) {
        super(message, e);
    }
}
