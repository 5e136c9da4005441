package collect;

import app.ItemList;

import java.util.List;
import java.util.ListIterator;

public class CollectList
    extends ItemList
{
    public CollectList( List items )
    {
        super( items );
    }

    // Reads from a copy of this list as it is now; edits go to this list.
    @Override
    public ListIterator listIterator( int index )
    {
        return new CollectListIterator( new CollectList( this ), index, this );
    }
}
