/*
 * A Descriptor that holds one long value, fixed at construction.
 */
package javassist;

class LongDescriptor extends Descriptor {
  final long value;

  LongDescriptor(long value) {
    this.value = value;
  }
}
