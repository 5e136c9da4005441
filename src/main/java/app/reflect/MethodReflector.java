/*
 * Wraps one Method so it can be invoked reflectively, passing each call to Result.call. Two
 * instances are equal and hash alike when they wrap equal Methods.
 */
package app.reflect;

import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.util.Objects;

public class MethodReflector extends reflect.ExecutableWrapper {

    public MethodReflector(Method method) {
        super(method);
    }

    protected reflect.ExecutableWrapper self() {
        return this;
    }

    public Method getMethod() {
        return (Method) super.getExecutable();
    }

    public Result invoke(Object obj, Object... args) {
        return Result.call(() -> {
            Method method = getMethod();
            // This is set on every call so that private methods can be invoked, and it runs inside
            // the lambda given to Result.call.
            method.setAccessible(true);
            return method.invoke(obj, args);
        });
    }

    public Result invoke(Object... args) {
        // A null target suits static methods, while for an instance method Method.invoke throws
        // NullPointerException.
        return invoke(null, args);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Classes must match exactly, so a subclass instance never equals a MethodReflector.
        if (o == null || getClass() != o.getClass()) return false;
        MethodReflector that = (MethodReflector) o;
        return Objects.equals(getMethod(), that.getMethod());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getMethod());
    }

    @Override
    public Executable getExecutable() {
        return getMethod();
    }

    @Override
    protected BaseMethodAccessor resolve() {
        return self();
    }
}
