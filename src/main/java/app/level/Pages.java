package app.level;

/**
 * The compound view of a level storage: values by key.
 */
public interface Pages {
    float getFloat(String key);

    void put(String key, Object value);
}
