// Stand-in for CraftBukkit's player.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventoryPlayer;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;

public class CraftPlayer extends CraftEntity.CraftLivingEntity implements Player {
	public final CraftInventoryPlayer inventory = new CraftInventoryPlayer();
	public Inventory open;
	public boolean online;

	public CraftPlayer(CraftServer server, String name) {
		super(server, EntityType.PLAYER, name, new net.minecraft.server.v1_8_R3.Entity(), 20);
		id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public void sendMessage(String message) { server.print("[to " + getName() + "] ", message); }
	public boolean isOp() { return server.isOp(getName()); }
	public boolean isOnline() { return online; }
	public CraftInventoryPlayer getInventory() { return inventory; }
	public ItemStack getItemInHand() { return inventory.getItemInHand(); }

	/**
	 * Only records the inventory and prints a line, and returns nothing, while CraftBukkit shows
	 * the inventory and returns its view.
	 */
	public void openInventory(Inventory inv) {
		open = inv;
		server.print("[server] " + getName() + " opens \"" + inv.getTitle() + "\" (" + inv.getSize() + " slots)");
	}
}
