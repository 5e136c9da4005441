/*
 * Lets a method search serve as a selector, where selection() returns the Result from
 * findMethods(), so a failure passes through unchanged.
 */
package app.reflect.finder;

import app.ElementSelection;
import app.reflect.MethodInfo;
import app.reflect.Result;
import app.reflect.SingleElementSelector;

import java.util.List;

public interface MethodQuery extends SingleElementSelector {
    Result<List<MethodInfo>> findMethods();

    @Override
    default ElementSelection selection() {
        return findMethods();
    }
}
