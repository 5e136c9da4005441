package javassist;

import java.util.Comparator;

/**
 * Performs a comparison of the KEY portion of two items.
 */
class KeyComparator implements Comparator {
    public int compareValues(Item i1, Item i2) {
        return i1.getKey().getValue().compareTo(i2.getKey().getValue());
    }
    @Override
    public int compare(Object o1, Object o2) {
        // Raw Comparator, so a non-Item argument fails here with ClassCastException.
        return compareValues((Item)o1, (Item)o2);
    }
}
