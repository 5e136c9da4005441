/*
 * A Descriptor that holds one int value, fixed at construction.
 */
package javassist;

class IntDescriptor extends Descriptor {
  final int value;

  IntDescriptor(int value) {
    this.value = value;
  }
}
