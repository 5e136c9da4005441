package app.reflect.finder;

import app.reflect.matcher.ExecutableMatcher;

public abstract class ClassScanner extends ExecutableMatcher<ClassScanner> {
    protected final Class targetClass;

    public ClassScanner(Class targetClass) {
        super(targetClass);
        this.targetClass = targetClass;
    }
}
