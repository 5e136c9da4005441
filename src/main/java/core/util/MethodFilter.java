/*
 * Builds a method query on a Source that keeps public, non-static methods, passes returnType to
 * forClass, drops methods named hashCode or getTypeId, and keeps only those for which a matching
 * query on the superclass of the source's type reports a match.
 */
package core.util;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.function.Predicate;

import lookup.Chain;
import lookup.Source;

public class MethodFilter {

    public static Chain select(Source source, Class returnType) {
        return source.query()
                .withModifiers(new int[]{Modifier.PUBLIC})
                .withoutModifiers(new int[]{Modifier.STATIC})
                .forClass(returnType)
                .filter(new Predicate<Method>() {
                    @Override
                    public boolean test(Method method) {
                        // Comparing by name alone drops every hashCode overload, whatever its
                        // parameters.
                        return !method.getName().equals("hashCode");
                    }
                })
                .filter(new Predicate<Method>() {
                    @Override
                    public boolean test(Method method) {
                        // Like the hashCode check, this removes any method with this exact,
                        // case-sensitive name.
                        return !method.getName().equals("getTypeId");
                    }
                })
                // look for a method with the same name and parameters in the superclass
                .filter(method -> Source.of(source.getType()
                .getSuperclass())
                .query()
                .named(method.getName())
                .withParams(method.getParameterTypes())
                .build()
                .matches())
                .build()
                .get();
    }
}
