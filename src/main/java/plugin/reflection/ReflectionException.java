package plugin.reflection;

/**
 * An exception thrown when a reflection operation fails.
 */

public class ReflectionException extends Exception {
    /**
     * Package-private, so only this package creates these. The reason keeps the underlying
     * failure.
     */
    ReflectionException(final String message, final Throwable reason) {
        super(message, reason);
    }
}
