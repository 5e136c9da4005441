/*
 * Defines an unchecked exception whose constructors pass their arguments straight to the matching
 * RuntimeException constructors, so callers need not declare it.
 */
package app;

public class ApplicationException extends RuntimeException {
    private static final long serialVersionUID = -993309714559452334L;

    /* Constructors */

    public ApplicationException() {
    }

    /**
     * Passing false for enableSuppression or writableStackTrace turns off suppressed-exception
     * recording or stack trace capture.
     */
    public ApplicationException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public ApplicationException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApplicationException(String message) {
        super(message);
    }

    public ApplicationException(Throwable cause) {
        super(cause);
    }
}
