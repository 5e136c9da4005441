package javassist.model.items;

import javassist.Item;
import javassist.model.factory.Element;
import javassist.model.factory.Factory;

/**
 * Factory that creates {@link Item} elements backed by the table of an {@link ItemSource}.
 */
class ItemProvider extends Factory {
    final ItemSource items;

    ItemProvider(ItemSource items) {
        this.items = items;
    }

    @Override
    protected Element create(int i) {
        // Reads items.table on each call, so a replaced table reaches only later items.
        return new Item(i, items.table);
    }

    @Override
    protected Element[] createArray(int i) {
        // Typed Item[], so storing other Elements throws ArrayStoreException.
        return new Item[i];
    }
}
