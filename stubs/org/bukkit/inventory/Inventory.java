// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
	String getTitle();
	int getSize();
	ItemStack getItem(int index);
	void setItem(int index, ItemStack item);
	void clear(int index);
	void clear();
	HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
