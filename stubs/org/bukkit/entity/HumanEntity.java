// Stand-in for Bukkit's HumanEntity.
package org.bukkit.entity;

import org.bukkit.inventory.*;

public interface HumanEntity extends LivingEntity, InventoryHolder {
	PlayerInventory getInventory();
	ItemStack getItemInHand();
	/**
	 * Bukkit's returns an InventoryView.
	 */
	void openInventory(Inventory inventory);
}
