/*
 * Orders raw map entries by their keys, compared as strings in natural lexicographic order.
 */
package javassist.embedded.support;

import java.util.Comparator;
import java.util.Map;

class EntryKeyComparator implements Comparator {

    public int compareKeys(Map.Entry entry1, Map.Entry entry2) {
        // A non-String key throws ClassCastException, and a null first key throws
        // NullPointerException.
        return ((String)entry1.getKey()).compareTo((String)entry2.getKey());
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        // Arguments that are not Map.Entry instances throw ClassCastException here.
        return compareKeys((Map.Entry)obj1, (Map.Entry)obj2);
    }
}
