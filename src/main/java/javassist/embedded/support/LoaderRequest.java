/*
 * Supplies a ClassLoader through its single method, getClassLoader.
 */
package javassist.embedded.support;

public interface LoaderRequest {
    ClassLoader getClassLoader();
}
