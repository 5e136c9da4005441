/*
 * Wraps a reflected Constructor in ConstructorWrapper's behaviour and adds nothing of its own.
 */
package app.reflect;

import java.lang.reflect.Constructor;

import reflect.ConstructorWrapper;

// A constructor found by ConstructorMatcher.
public class ReflectConstructor extends ConstructorWrapper {
    public ReflectConstructor(Constructor constructor) {
        super(constructor);
    }
}
