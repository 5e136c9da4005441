/*
 * Gives ConstructorMatcher chainable names: matching sets the parameter types and returns this,
 * and accessor returns the Result of single() for them.
 */
package reflection;

import app.reflect.ConstructorMatcher.ConstructorMatcher;
import app.reflect.Result;

public class ConstructorHandle extends ConstructorMatcher {
    ConstructorHandle(Class type) {
        super(type);
    }

    public ConstructorHandle matching(Class... parameterTypes) {
        parameterTypes(parameterTypes);
        return this;
    }

    // The one matching constructor, as a ConstructorWrapper.
    public Result accessor() {
        return (Result) single();
    }
}
