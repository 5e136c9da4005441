package nbt.wrapper;

import app.reflect.MethodReflector;
import app.reflect.Result;
import core.util.MethodFilter;
import lookup.Source;
import reflection.ClassHandle;

// Finds the value getter of a game number tag by the type it returns.
final class MethodFinder {
    private MethodFinder() {
    }

    static MethodReflector findByReturnType(ClassHandle handle, Class type) {
        return (MethodReflector) ((Result) MethodFilter.select(Source.of(handle.getType()), type).first()).get();
    }
}
