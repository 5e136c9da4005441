/*
 * Lets a constructor search act as a selector, where selection() returns whatever find() produced.
 */
package app.reflect.ConstructorMatcher;

import app.ElementSelection;
import app.reflect.Result;
import app.reflect.SingleElementSelector;

public interface Finder<T> extends SingleElementSelector {
    Result find();

    @Override
    default ElementSelection selection() {
        return find();
    }
}
