// Stand-in for the items plugin's Pitforge item: a "Pitforge" compound (MinLevel, Damage for bows) in the item's NBT tag.
package de.ninu.plugin.rpgitems.entity.pitforge;

import net.minecraft.server.v1_8_R3.NBTTagCompound;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaItem;
import org.bukkit.inventory.ItemStack;

public class PitforgeItem {
	private final Material type;
	private final int minLevel;

	public PitforgeItem(Material type, int minLevel) { this.type = type; this.minLevel = minLevel; }

	/** The Pitforge item the stack carries, or null for any other item. */
	public static PitforgeItem getPitforgeItem(ItemStack item) {
		if (item == null || !item.hasItemMeta() || !((CraftMetaItem) item.getItemMeta()).tag.hasKey("Pitforge")) return null;
		NBTTagCompound p = ((CraftMetaItem) item.getItemMeta()).tag.getCompound("Pitforge");
		return p.hasKey("Damage") ? new PitforgeBow(p.getInt("Damage"), p.getInt("MinLevel")) : new PitforgeItem(item.getType(), p.getInt("MinLevel"));
	}

	public int getMinLevel() { return minLevel; }

	protected void write(NBTTagCompound pitforge) { pitforge.setInt("MinLevel", minLevel); }

	/** A new stack of this item, named "§6Pitforge <type>". */
	public ItemStack toItemStack() {
		ItemStack item = new ItemStack(type);
		CraftMetaItem meta = (CraftMetaItem) item.getItemMeta();
		NBTTagCompound p = new NBTTagCompound();
		write(p);
		meta.tag.set("Pitforge", p);
		StringBuilder name = new StringBuilder("§6Pitforge");
		for (String word : type.name().split("_")) name.append(' ').append(word.charAt(0)).append(word.substring(1).toLowerCase());
		meta.setDisplayName(name.toString());
		item.setItemMeta(meta);
		return item;
	}
}
