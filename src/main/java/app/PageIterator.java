package app;

import java.util.Iterator;
import java.util.NoSuchElementException;

class PageIterator implements Iterator {
    final ItemList items;
    // Position of the last returned element; -1 before the first call to next().
    private int index;
    PageIterator(ItemList items) {
        this.items = items;
        this.index = -1;
    }

    @Override
    public boolean hasNext() {
        // Size is read on every call, so items added during iteration are still reached.
        return items.size() > index + 1;
    }

    @Override
    public Object next() {
        // Checking first means index never moves past the end on a failed call.
        if (hasNext()) {
            return items.get(++index);
        }
        throw new NoSuchElementException();
    }
}
