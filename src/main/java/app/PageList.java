/*
 * Pairs an ItemList with a tag object kept in this class, and refreshes that list whenever a
 * change is signalled.
 */
package app;

public class PageList extends BaseList {

    private ItemList items;
    private Object tag;

    protected PageList(ItemList items, Object tag) {
        super(null, null);
        this.items = items;
        this.tag = tag;
    }

    public ItemList getItems() {
        return items;
    }

    @Override
    public Object getTag() {
        return tag;
    }

    @Override
    protected void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    protected void onChanged() {
        // The items passed to the constructor must be non-null, or this call throws.
        this.items.refresh();
    }
}
