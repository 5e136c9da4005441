package app.collect;

import app.BaseList;

/**
 * An entry holding a value; detach() is its change hook.
 */
public class ValueHolder extends BaseList
{
	protected ValueHolder(Object owner, Object value)
	{
		super(owner, value);
	}

	public Object getValue()
	{
		return getTag();
	}

	protected void setValue(Object value)
	{
		setTag(value);
	}

	protected void detach()
	{
		onChanged();
	}
}
