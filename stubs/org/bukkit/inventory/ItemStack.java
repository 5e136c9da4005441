// Stand-in for Bukkit's ItemStack; its meta holds the item's NBT tag.
package org.bukkit.inventory;

import java.util.Objects;
import net.minecraft.server.v1_8_R3.NBTTagCompound;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaItem;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {
	private final Material type;
	private int amount;
	private final short durability;
	private CraftMetaItem meta;

	public ItemStack(Material type) { this(type, 1); }
	public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }
	public ItemStack(Material type, int amount, short damage) { this.type = type; this.amount = amount; this.durability = damage; }

	public Material getType() { return type; }
	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
	public short getDurability() { return durability; }
	public boolean hasItemMeta() { return meta != null; }
	/**
	 * Never null in this stub, while Bukkit gives null for air.
	 */
	public ItemMeta getItemMeta() { return meta == null ? new CraftMetaItem(new NBTTagCompound()) : meta.clone(); }

	public boolean setItemMeta(ItemMeta m) {
		meta = m == null || ((CraftMetaItem) m).tag.isEmpty() ? null : ((CraftMetaItem) m).clone();
		// Always true in this stub, while Bukkit returns false for meta that does not fit the
		// material.
		return true;
	}

	public boolean equals(Object o) { return o instanceof ItemStack s && s.type == type && s.amount == amount && s.durability == durability && Objects.equals(s.meta, meta); }
	public int hashCode() { return Objects.hash(type, amount, durability, meta); }

	public ItemStack clone() {
		try {
			ItemStack c = (ItemStack) super.clone();
			if (meta != null) c.meta = meta.clone();
			return c;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
