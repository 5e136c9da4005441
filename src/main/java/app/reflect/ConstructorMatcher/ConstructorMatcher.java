/*
 * Finds the constructors of a class that pass every predicate added through where and the
 * inherited member check, returning them wrapped in a Result. Predicates accumulate on the
 * matcher, and find applies them to both public and declared constructors.
 */
package app.reflect.ConstructorMatcher;

import app.reflect.ReflectConstructor;
import app.reflect.MethodAccessException;
import app.reflect.Result;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class ConstructorMatcher extends MemberMatcher<ConstructorMatcher> implements Finder<ConstructorMatcher> {

    /**
     * Every predicate added here must hold for a constructor to match.
     */
    private List<Predicate<Constructor>> predicates = new ArrayList();

    public ConstructorMatcher(final Class aClass) {
        super(aClass);
    }

    protected ConstructorMatcher self() {
        return this;
    }

    /**
     * Returns this so calls can chain; predicates run only when find is called.
     */
    public ConstructorMatcher where(final Predicate<Constructor> predicate) {
        this.predicates.add(predicate);
        return this;
    }

    @Override
    public Result find() {
        // Public and declared constructors overlap; the set removes duplicates.
        Set<ReflectConstructor> found = matching(clazz.getConstructors());
        found.addAll(matching(clazz.getDeclaredConstructors()));

        // An empty match is reported as a failure, not as an empty success list.
        if (found.isEmpty())
            return Result.failure
                    (new MethodAccessException("No constructor found"));

        return Result.success
                    (new ArrayList(found));
    }

    private Set<ReflectConstructor> matching (final Constructor[] constructors) {
        // With no predicates added, allMatch on an empty stream is true, so only super.accepts
        // filters.
        return Arrays.stream(constructors)
                .filter(constructor -> this.predicates.stream().allMatch(predicate -> predicate.test(constructor)))
                .filter(executable -> super.accepts(executable))
                .map(ReflectConstructor::new).collect(Collectors.toSet());
    }

    @Override
    protected MemberMatcher instance() {
        // Returns the same object as self.
        return self();
    }
}
