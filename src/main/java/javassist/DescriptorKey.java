/*
 * A key holding one Comparable value, which Table entries store.
 */
package javassist;

final class DescriptorKey {
  Comparable value;

  Comparable getValue() {
    return value;
  }
}
