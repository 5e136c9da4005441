package app.collect;

/**
 * Holds a list of pages together with a value.
 */
public class PageCollection extends ValueHolder
{
	/**
	 * Pages.
	 */
	private PageList pages;
	
	/**
	 * Value.
	 */
	private Object value;

	/**
	 * Class constructor with pages and a value.
	 * 
	 * @param pages the pages
	 * @param value the value
	 */
	protected PageCollection(PageList pages,
			Object value)
	{
		// The superclass gets nulls because the value lives in this class's own field, served by
		// the overridden accessors.
		super(null, null);
		{
			this.pages = pages;
			this.value = value;
		}
	}

	public PageList getPages()
	{
		return pages;
	}

	@Override
	public Object getValue()
	{
		return value;
	}

	@Override
	protected void setValue(Object value)
	{
		this.value = value;
	}

	@Override
	protected void detach()
	{
		// Only the page list is reset; the held value stays.
		pages.reset();
	}
}
