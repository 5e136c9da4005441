package app.collect;

import app.ItemList;

import java.util.Iterator;
import java.util.List;

/**
 * A list of pages over a backing list; reset() reads the backing list again.
 */
public class PageList extends ItemList
{
	public PageList(List pages)
	{
		super(pages);
	}

	public void reset()
	{
		refresh();
	}

	@Override
	public Iterator iterator()
	{
		return new PageIterator(this);
	}
}
