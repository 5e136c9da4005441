package lookup;

import app.ElementSelection;
import app.reflect.SingleElementSelector;
import app.reflect.finder.MethodFinder;

/**
 * The methods a built query finds.
 */
public class Chain implements SingleElementSelector {
    private final MethodFinder query;

    Chain(MethodFinder query) {
        this.query = query;
    }

    // Whether the query found any method.
    public boolean matches() {
        return selection().isPresent();
    }

    // This chain; throws MethodAccessException when nothing was found.
    public Chain get() {
        query.findMethods().unwrap();
        return this;
    }

    @Override
    public ElementSelection selection() {
        return query.findMethods();
    }
}
