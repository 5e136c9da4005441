// Stand-in for CraftBukkit's player inventory.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftInventoryPlayer extends CraftInventory implements PlayerInventory {
	private int held;

	public CraftInventoryPlayer() { super("container.inventory", 36); }

	/** As in CraftBukkit, an empty hand gives an AIR stack, not null. */
	public ItemStack getItemInHand() { return getItem(held) == null ? new ItemStack(Material.AIR, 0) : getItem(held); }
	public void setItemInHand(ItemStack stack) { setItem(held, stack); }
	public int getHeldItemSlot() { return held; }
	public void setHeldItemSlot(int slot) { held = slot; }
}
