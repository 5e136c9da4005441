package javassist;

// Rows of keys.
public class Table {
  Entry[] entries;

  static class Entry {
    DescriptorKey key;
  }
}
