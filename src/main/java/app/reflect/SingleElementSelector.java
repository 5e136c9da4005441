package app.reflect;

import app.ElementSelection;
import app.ApplicationException;

import java.util.List;
import java.util.function.Function;

/**
 * Interface marks object, which select 1 (single) or first element in
 * collection
 */
public interface SingleElementSelector {

    /**
     * Get 1 (single) element from collection
     *
     * @return selection with first and only element.
     *         If selection holds more than one element
     *         a failed selection is returned
     */
    default ElementSelection single() {
        // The selection is fetched once so the size check and the mapping both work on the same
        // result.
        ElementSelection selection = selection();
        // Only a present selection is size-checked, and its elements are treated as a List. More
        // than one element fails the selection instead of picking one.
        if (selection.isPresent() && ((List) selection.getElements()).size() > 1)
            return ElementSelection.failWith(
                    new ApplicationException("Too many elements found!")
            );
        else return selection.map((Function<List, Object>) l -> l.get(0));
    }

    /**
     * Get first element from collection.
     *
     * @return selection with first element
     */
    default ElementSelection first() {
        // Unlike single(), no size check is made, so any elements after the first are dropped.
        return selection().map((Function<List, Object>) l ->  l.get(0));
    }

    /**
     * This method should be implemented by each element
     * which implements {@link SingleElementSelector}
     *
     * @return - current selection
     */
    ElementSelection selection();
}
