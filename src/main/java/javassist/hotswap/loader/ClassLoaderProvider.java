/*
 * Returns the class loader carried by each request, without lookup or fallback.
 */
package javassist.hotswap.loader;

class ClassLoaderProvider
  implements javassist.embedded.support.ClassLoaderProvider {

  @Override
  public ClassLoader classLoaderFor(
    javassist.embedded.support.LoaderRequest source) {
    return source.getClassLoader();
  }

}
