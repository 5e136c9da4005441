// Stand-in for CraftBukkit's Bukkit/server item stack bridge.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import net.minecraft.server.v1_8_R3.NBTTagCompound;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public final class CraftItemStack {
	private CraftItemStack() {}

	public static net.minecraft.server.v1_8_R3.ItemStack asNMSCopy(ItemStack item) {
		if (item == null) return null;
		// An AIR stack still gets a server copy here, where CraftBukkit returns null.
		net.minecraft.server.v1_8_R3.ItemStack n = new net.minecraft.server.v1_8_R3.ItemStack(item.getType(), item.getAmount(), item.getDurability());
		if (item.hasItemMeta()) n.setTag(((CraftMetaItem) item.getItemMeta()).tag);
		return n;
	}

	public static ItemStack asBukkitCopy(net.minecraft.server.v1_8_R3.ItemStack original) {
		if (original == null) return new ItemStack(Material.AIR);
		ItemStack item = new ItemStack(original.getItem(), original.getCount(), (short) original.getData());
		if (original.hasTag()) item.setItemMeta(new CraftMetaItem((NBTTagCompound) original.getTag().clone()));
		return item;
	}
}
