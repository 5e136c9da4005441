package javassist;

import java.util.HashMap;

/**
 * A table of names; lookup reads and writes the map itself, so subclasses may override get and put.
 */
abstract class LookupTable extends HashMap {
  protected String lookup(String key) {
    return (String) super.get(key);
  }

  protected String lookup(String key, String value) {
    return (String) super.put(key, value);
  }

  public abstract String resolve(String key, String args);

  public abstract String resolve(Object key);

  public abstract void resolve(String key);
}
