/*
 * Declares one method with an empty body; calling it does nothing.
 */
package javassist.hotswap;

class Placeholder {
  void noOp() {
  }
}
