// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta extends Cloneable {
	boolean hasDisplayName();
	String getDisplayName();
	void setDisplayName(String name);
	List<String> getLore();
	void setLore(List<String> lore);
	ItemMeta clone();
}
