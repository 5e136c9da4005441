/*
 * Fixes the method name at construction and adds chainable parameter types; resolve returns
 * single()'s Result, which LibrariesTest shows failing when two methods match.
 */
package reflection;

import app.reflect.MethodReflector;
import app.reflect.Result;
import app.reflect.finder.MethodFinder;

public class MethodHandle extends MethodFinder {
    MethodHandle(Class type, String name) {
        super(type);
        named(name);
    }

    public MethodHandle withParameters(Class... parameterTypes) {
        parameterTypes(parameterTypes);
        return this;
    }

    public Result<MethodReflector> resolve() {
        return (Result) single();
    }
}
