package collect;

import java.util.ListIterator;
import java.util.NoSuchElementException;

@SuppressWarnings
("unchecked")
class CollectListIterator
    implements ListIterator
{

    // Position of the element last returned; starts one before the start index.
    int cursor;

    final int index;

    final CollectList target;

    final CollectList elements;

    // Reads go to elements, while remove and set go to target at cursor, add just after it. Cursor starts
    // at index - 1, so with index 2 the first next() returns element 2.
    CollectListIterator( CollectList elements, int index, CollectList target ) {
        this.elements = elements;
        this.index = index;
        this.target = target;
        this.cursor = this.index - 1;
    }

    @Override
    public void add( Object o ) {
        target.add( cursor + 1, o );
    }

    @Override
    public boolean hasNext() {
        return elements.size() > cursor + 1;
    }

    @Override
    public boolean hasPrevious() {
        return cursor >= 0 && cursor <= elements.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) { throw new NoSuchElementException(); }
        return elements.get( ++cursor );
    }

    @Override
    public int nextIndex() {
        return cursor + 1;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) { throw new NoSuchElementException( "Id: "
                + ( cursor - 1 ) ); }
        // Returns the element at cursor before stepping back, so previous() right after next()
        // returns that same element.
        return elements.get( cursor-- );
    }

    @Override
    public int previousIndex() {
        return cursor;
    }

    @Override
    public void remove() {
        target.remove( cursor );
    }

    @Override
    public void set( Object o ) {
        target.set( cursor, o );
    }

}
