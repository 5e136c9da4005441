/*
 * Singly linked chain node that pairs a DescriptorKey with the next holder.
 */
package javassist;

final class DescriptorHolder {
  DescriptorHolder next;
  DescriptorKey key;

  DescriptorHolder(DescriptorKey entry, DescriptorHolder chain) {
    next = chain;
    key = entry;
  }
}
