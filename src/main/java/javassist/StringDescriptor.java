/*
 * A Descriptor that holds one String value, fixed at construction.
 */
package javassist;

class StringDescriptor extends Descriptor {
  final String value;

  StringDescriptor(String value) {
    this.value = value;
  }
}
