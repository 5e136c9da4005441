/*
 * Names a class to search and starts a new Query on it.
 */
package lookup;

public class Source {
    private final Class type;

    private Source(Class type) {
        this.type = type;
    }

    public static Source of(Class type) {
        return new Source(type);
    }

    public Class getType() {
        return type;
    }

    /**
     * Each call returns a fresh Query, so separate searches share no filters.
     */
    public Query query() {
        return new Query(type);
    }
}
