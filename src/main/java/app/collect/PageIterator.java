package app.collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over pages.
 */
class PageIterator implements Iterator
{
	/**
	 * Pages.
	 */
	final PageList pages;
	
	/**
	 * Index of the last returned page.
	 */
	private int index;

	/**
	 * Class constructor with pages.
	 * 
	 * @param pages the pages to iterate over
	 */
	PageIterator(PageList pages)
	{
		this.pages = pages;
		// Starts before page 0, so the first next() returns index 0.
		index = -1;
	}

	@Override
	public boolean hasNext()
	{
		// Size is reread on each call, so a changing list is tracked.
		if(pages.size() > index + 1)
			return true;
		return false;
	}

	@Override
	public Object next()
	{
		if(!hasNext())
			throw new NoSuchElementException();
		else
			return pages.get(++index);
	}
}
