package app;

import app.reflect.Result;

import java.util.function.Function;

/**
 * What a selector picks from: the found elements, or the failure of the search.
 */
public interface ElementSelection {
    boolean isPresent();

    Object getElements();

    ElementSelection map(Function function);

    static ElementSelection failWith(Throwable error) {
        return Result.failure(error);
    }
}
