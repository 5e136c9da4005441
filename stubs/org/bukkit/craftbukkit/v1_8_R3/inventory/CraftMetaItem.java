// Stand-in for CraftBukkit's item meta, kept as the item's NBT tag.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.*;
import net.minecraft.server.v1_8_R3.*;
import org.bukkit.inventory.meta.ItemMeta;

public class CraftMetaItem implements ItemMeta {
	public final NBTTagCompound tag;

	public CraftMetaItem(NBTTagCompound tag) { this.tag = tag; }

	private NBTTagCompound display() { return tag.getCompound("display"); }

	private void display(String key, NBTBase value) {
		NBTTagCompound d = display();
		if (value == null) d.remove(key);
		else d.set(key, value);
		if (d.isEmpty()) tag.remove("display");
		else tag.set("display", d);
	}

	/**
	 * An empty name still counts as set here, while CraftBukkit treats an empty name as none.
	 */
	public boolean hasDisplayName() { return display().hasKey("Name"); }
	public String getDisplayName() { return hasDisplayName() ? display().getString("Name") : null; }
	public void setDisplayName(String name) { display("Name", name == null ? null : new NBTTagString(name)); }

	public List<String> getLore() {
		if (!(display().get("Lore") instanceof NBTTagList l)) return null;
		List<String> lore = new ArrayList<>();
		for (int i = 0; i < l.size(); i++) lore.add(l.getString(i));
		return lore;
	}

	public void setLore(List<String> lore) {
		NBTTagList l = null;
		if (lore != null) {
			l = new NBTTagList();
			for (Object line : lore) l.add(new NBTTagString(String.valueOf(line)));
		}
		display("Lore", l);
	}

	public CraftMetaItem clone() { return new CraftMetaItem((NBTTagCompound) tag.clone()); }
	public boolean equals(Object o) { return o instanceof CraftMetaItem m && m.tag.equals(tag); }
	public int hashCode() { return tag.hashCode(); }
}
