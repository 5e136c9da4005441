package javassist;

/**
 * Defines the interface needed for classes which compare values.
 */
public interface Comparer {
    public void compareValues(Context ctx) throws LookupFailure;
    /**
     * Unlike the single-argument form, this overload can also throw Failure.
     */
    public void compareValues(Context ctx, String cmd) throws Failure, LookupFailure;
}
