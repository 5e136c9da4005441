// Stand-in for the server's item stack.
package net.minecraft.server.v1_8_R3;

import org.bukkit.Material;

/**
 * Uses Bukkit's Material where the server uses an Item.
 */
public final class ItemStack {
	private final Material item;
	private final int count, damage;
	private NBTTagCompound tag;

	public ItemStack(Material item, int count, int damage) { this.item = item; this.count = count; this.damage = damage; }

	public Material getItem() { return item; }
	public int getCount() { return count; }
	public int getData() { return damage; }
	public NBTTagCompound getTag() { return tag; }
	public void setTag(NBTTagCompound tag) { this.tag = tag; }
	public boolean hasTag() { return tag != null; }
}
