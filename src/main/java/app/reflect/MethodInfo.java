package app.reflect;

import java.lang.reflect.Method;

// A method found by MethodFinder.
public class MethodInfo extends MethodReflector {
    public MethodInfo(Method method) {
        super(method);
    }
}
