/*
 * Finds methods of the inherited `type` by chaining predicates onto a finder, then scanning it in
 * one `findMethods` call and wrapping the matches in a `Result`.
 */
package app.reflect.finder;

import app.reflect.MethodInfo;
import app.reflect.MethodAccessException;
import app.reflect.Result;
import app.reflect.matcher.ExecutableMatcher;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class MethodFinder extends ExecutableMatcher<MethodFinder> implements MethodQuery {

    /**
     * Predicates accumulate across calls and are never removed; while the list is empty,
     * `allMatch` returns true, so only the inherited match check filters.
     */
    private List<Predicate<Method>> predicates = new ArrayList<>();

    public MethodFinder(Class targetClass) {
        super(targetClass);
    }

    protected MethodFinder base() {
        return this;
    }

    public MethodFinder withReturnType(Class type) {
        return addPredicate((Predicate<Method>) method -> method.getReturnType().equals(type));
    }

    public MethodFinder addPredicate(Predicate predicate) {
        predicates.add(predicate);
        return this;
    }

    @Override
    public Result<List<MethodInfo>> findMethods() {
        // Public methods, inherited ones included, are merged with every method the class itself
        // declares, private ones included.
        Set<MethodInfo> foundMethods = filterMethods(type.getMethods());
        foundMethods.addAll(filterMethods(type.getDeclaredMethods()));
        // An empty match set is reported as a failure rather than as an empty list.
        if (foundMethods.isEmpty()) {
            return Result.failure(new MethodAccessException("No methods found"));
        }
        return Result.success(new ArrayList<>(foundMethods));
    }

    // Keeps methods that pass every predicate and the scanner's own check
    private Set<MethodInfo> filterMethods(Method[] methods) {
        return Arrays.stream(methods)
                .filter(method -> predicates.stream().allMatch(p -> p.test(method)))
                .filter(super::matches)
                .map(MethodInfo::new)
                .collect(Collectors.toSet());
    }

    @Override
    protected MethodFinder self() {
        return base();
    }
}
