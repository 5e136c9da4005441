package app;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Index based iterator that reads elements from a source
 * and applies add, remove and set to a separate target.
 */
class WrappedListIterator implements ListIterator {
    int cursor;

    final int startIndex;
    final ItemList target;
    final ItemList source;

    WrappedListIterator(ItemList source, int index, ItemList target) {
        this.source = source;
        this.startIndex = index;
        this.target = target;

        // Cursor holds the last index returned by next(), so it starts one before startIndex. For
        // index 0 it is -1, and the first next() reads element 0.
        this.cursor = startIndex - 1;
    }

    @Override
    public void add(Object o) {
        // Edits go to target, this one just after the cursor, while every read comes from source.
        target.add(cursor + 1, o);
    }

    @Override
    public boolean hasNext() {
        return source.size() > (cursor + 1);
    }

    @Override
    public boolean hasPrevious() {
        return cursor >= 0 && cursor <= source.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();

        return source.get(++cursor);
    }

    @Override
    public int nextIndex() {
        return cursor + 1;
    }

    @Override
    public Object previous() {
        if (!hasPrevious())
            throw new NoSuchElementException("Id: " + (cursor - 1));

        return source.get(cursor--);
    }

    @Override
    public int previousIndex() {
        return cursor;
    }

    @Override
    public void remove() {
        target.remove(cursor);
    }

    @Override
    public void set(Object o) {
        target.set(cursor, o);
    }
}
