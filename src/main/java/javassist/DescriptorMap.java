/*
 * Adapts LookupTable's generic put and get to String lookups, sending put through the two-argument
 * resolve and get through the single-key resolve.
 */
package javassist;

class DescriptorMap extends LookupTable {
  private static final long VERSION = 1L;
  final CtClass ctClass;

  DescriptorMap(CtClass cc) {
    ctClass = cc;
  }

  @Override
  public String resolve(String key, String args) {
    return lookup(key, args);
  }

  @Override
  public String resolve(Object key) {
    String result = lookup((String) key);

    // The value of this second lookup is discarded, and the first result is returned.
    lookup(result, result);

    return result;
  }

  @Override
  public void resolve(String key) {
  }

  @Override
  public Object put(Object key, Object value) {
    // A key or value that is not a String throws ClassCastException.
    return resolve((String) key, (String) value);
  }

  @Override
  public Object get(Object key) {
    return resolve(key);
  }
}
