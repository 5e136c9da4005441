/*
 * Unchecked exception whose constructors each pass their arguments unchanged to the matching
 * RuntimeException constructor, so callers need not declare it.
 */
package collect;

@SuppressWarnings("javadoc")
public
class CollectException
    extends RuntimeException
{
    private static final long serialVersionUID = -993309714559452334L;

    public CollectException()
    {
        super();
    }

    /**
     * Per Throwable, false for enableSuppression drops added suppressed exceptions, and false for
     * writableStackTrace skips capturing the stack trace.
     */
    public CollectException( String message, Throwable cause,
        boolean enableSuppression, boolean writableStackTrace )
    {
        super( message, cause, enableSuppression, writableStackTrace );
    }

    public CollectException( String message, Throwable cause )
    {
        super( message, cause );
    }

    public CollectException( String message )
    {
        super( message );
    }

    public CollectException( Throwable cause )
    {
        super( cause );
    }
}
