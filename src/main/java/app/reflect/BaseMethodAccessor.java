/*
 * Declares the one hook, resolve, by which an accessor yields an accessor.
 */
package app.reflect;

public abstract class BaseMethodAccessor {
    protected abstract BaseMethodAccessor resolve();
}
