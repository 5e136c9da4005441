/*
 * Wraps MethodFinder so that each narrowing step returns this Query, which lets calls chain until
 * build hands the finder to a Chain.
 */
package lookup;

import app.reflect.finder.MethodFinder;

import java.lang.reflect.Method;
import java.util.function.Predicate;

/**
 * A method search whose steps keep returning the query, ended by build().
 */
public class Query extends MethodFinder {
    /**
     * Package-private, so it is reached through Source.query.
     */
    Query(Class type) {
        super(type);
    }

    @Override
    public Query withModifiers(int... modifiers) {
        super.withModifiers(modifiers);
        return this;
    }

    @Override
    public Query withoutModifiers(int... modifiers) {
        super.withoutModifiers(modifiers);
        return this;
    }

    @Override
    public Query named(String name) {
        super.named(name);
        return this;
    }

    /**
     * Sets the return type that found methods must have.
     */
    public Query forClass(Class returnType) {
        withReturnType(returnType);
        return this;
    }

    public Query filter(Predicate<Method> predicate) {
        addPredicate(predicate);
        return this;
    }

    public Query withParams(Class... parameterTypes) {
        parameterTypes(parameterTypes);
        return this;
    }

    /**
     * The Chain keeps this query itself, not a snapshot, so steps added later still change what it
     * finds.
     */
    public Chain build() {
        return new Chain(this);
    }
}
