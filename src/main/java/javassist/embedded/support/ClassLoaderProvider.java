/*
 * Returns the class loader that implementations choose for each loader request.
 */
package javassist.embedded.support;

public interface ClassLoaderProvider {
    ClassLoader classLoaderFor(LoaderRequest request);
}
