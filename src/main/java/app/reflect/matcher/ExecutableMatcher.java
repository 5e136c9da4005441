/*
 * Builds an all-must-hold test for reflected methods or constructors. Each builder call wraps one
 * condition as a predicate, appends it to a shared list and returns the concrete subclass through
 * self() so calls chain. matches then reports whether an executable passes every stored condition;
 * with no conditions it returns true.
 */
package app.reflect.matcher;

import java.lang.reflect.Executable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

public abstract class ExecutableMatcher<SELF extends ExecutableMatcher<SELF>> {

    protected Class<?> type;

    private List<Predicate<Executable>> predicates;

    public ExecutableMatcher( Class<?> type ) {
        this.type = type;
        predicates = new ArrayList<>();
    }

    // Returns this matcher as its concrete type so calls can be chained.
    @SuppressWarnings( "unchecked" )
    protected abstract SELF self();

    protected boolean matches( Executable executable ) {
        return predicates.stream()
            .allMatch( predicate -> predicate.test( executable ) );
    }

    @SuppressWarnings( { "unchecked", "UnusedReturnValue" } )
    public SELF named( String name ) {
        return nameMatches( (Predicate<String>) name::equals );
    }

    @SuppressWarnings( { "unchecked", "UnusedReturnValue" } )
    public SELF nameMatches( Predicate predicate ) {
        // The raw predicate receives the executable's name from getName(), not the executable
        // itself.
        return addPredicate( (Predicate<Executable>) executable -> predicate.test( executable.getName() ) );
    }

    @SuppressWarnings( { "unchecked", "UnusedReturnValue" } )
    public SELF parameterTypes( Class<?>... paramTypes ) {
        // Needs the same classes in the same order: parameterTypes(int.class) rejects a method
        // taking Integer or (int, int), and no arguments matches only parameterless executables.
        return addPredicate( (Predicate<Executable>) executable -> Arrays.equals( executable.getParameterTypes(), paramTypes ) );
    }

    // Every given modifier bit must be present.
    @SuppressWarnings( { "unchecked", "UnusedReturnValue" } )
    public SELF withModifiers( int... modifiers ) {
        return addPredicate( (Predicate<Executable>) executable -> {
            for( int modifier : modifiers ) {
                // With PUBLIC (1) and STATIC (8) given, a public instance method fails here
                // because its modifiers & 8 is 0.
                if( ( executable.getModifiers() & modifier ) == 0 ) {
                    return false;
                }
            }
            return true;
        } );
    }

    // None of the given modifier bits may be present.
    @SuppressWarnings( { "unchecked", "UnusedReturnValue" } )
    public SELF withoutModifiers( int... modifiers ) {
        return addPredicate( (Predicate<Executable>) executable -> {
            for( int modifier : modifiers ) {
                // Sharing even one bit rejects the executable.
                if( ( executable.getModifiers() & modifier ) != 0 ) {
                    return false;
                }
            }
            return true;
        } );
    }

    @SuppressWarnings( { "unchecked" } )
    public SELF addPredicate( Predicate predicate ) {
        // matches tests predicates in this insertion order and stops at the first failure.
        predicates.add( (Predicate<Executable>) predicate );
        return self();
    }

}
