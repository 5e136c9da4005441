package javassist.hotswap.loader;

class ClassLoaderProvider
  implements ClassLoaderLookup {

  @Override
  public ClassLoader getClassLoader(
    LoaderContext source) {
    // Hands back the source's own loader, with no fallback here.
    return source.getClassLoader();
  }

}
