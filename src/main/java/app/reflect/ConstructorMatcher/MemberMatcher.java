/*
 * Base for matchers over the executables of one class, where accepts defers to the inherited
 * matches test and subclasses supply instance().
 */
package app.reflect.ConstructorMatcher;

import app.reflect.matcher.ExecutableMatcher;

import java.lang.reflect.Executable;

public abstract class MemberMatcher<T extends MemberMatcher<T>> extends ExecutableMatcher<T> {
    protected final Class clazz;

    public MemberMatcher(Class clazz) {
        super(clazz);
        this.clazz = clazz;
    }

    protected boolean accepts(Executable executable) {
        return matches(executable);
    }

    protected abstract MemberMatcher instance();
}
