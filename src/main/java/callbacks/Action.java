/*
 * Callback with no arguments and no result; it extends Serializable, so lambdas assigned to it can
 * be serialized.
 */
package callbacks;

import java.io.Serializable;

public interface Action extends Serializable { public void callable(); }
