package javassist;

import javassist.model.factory.Element;

// Row i of a table, ordered by KeyComparator.
public class Item implements Element {
  private final DescriptorKey key;

  public Item(int i, Table table) {
    key = table.entries[i].key;
  }

  DescriptorKey getKey() {
    return key;
  }
}
