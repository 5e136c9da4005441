package app;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A cache in front of a backing list: reads come from a copy taken at the last refresh(), edits go
 * to the backing list and then refresh the copy.
 */
public class ItemList extends AbstractList {
    private final List backing;
    private List cache;

    public ItemList(List backing) {
        this.backing = backing;
        refresh();
    }

    /** Takes a new copy of the backing list, e.g. after it was changed from outside. */
    public void refresh() {
        cache = new ArrayList(backing);
    }

    @Override
    public Object get(int index) {
        return cache.get(index);
    }

    @Override
    public int size() {
        return cache.size();
    }

    @Override
    public void add(int index, Object o) {
        backing.add(index, o);
        refresh();
    }

    @Override
    public Object set(int index, Object o) {
        Object old = backing.set(index, o);
        refresh();
        return old;
    }

    @Override
    public Object remove(int index) {
        Object old = backing.remove(index);
        refresh();
        return old;
    }

    @Override
    public Iterator iterator() {
        return new PageIterator(this);
    }

    /** Reads from a copy of this list as it is now; edits go to this list. */
    @Override
    public ListIterator listIterator(int index) {
        return new WrappedListIterator(new ItemList(this), index, this);
    }
}
