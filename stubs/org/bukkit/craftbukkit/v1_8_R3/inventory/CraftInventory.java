// Stand-in for CraftBukkit's inventory: a slot holds the stack itself, so changing a stack read from a slot changes the slot.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.inventory.*;

public class CraftInventory implements Inventory {
	private final String title;
	private final ItemStack[] items;

	public CraftInventory(String title, int size) { this.title = title; this.items = new ItemStack[size]; }

	public String getTitle() { return title; }
	public int getSize() { return items.length; }
	public ItemStack getItem(int i) { return items[i] == null || items[i].getAmount() <= 0 ? null : items[i]; }
	public void setItem(int i, ItemStack item) { items[i] = item == null || item.getType() == Material.AIR || item.getAmount() <= 0 ? null : item.clone(); }
	public void clear(int i) { items[i] = null; }
	public void clear() { Arrays.fill(items, null); }

	/** Each stack goes whole into the first free slot; what finds none comes back by argument index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		next: for (int n = 0; n < add.length; n++) {
			for (int i = 0; i < items.length; i++) {
				if (getItem(i) != null) continue;
				setItem(i, add[n]);
				continue next;
			}
			left.put(n, add[n]);
		}
		return left;
	}
}
