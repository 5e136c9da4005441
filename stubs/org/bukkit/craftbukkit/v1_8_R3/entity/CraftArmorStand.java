// Stand-in for CraftBukkit's armor stand.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityArmorStand;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.*;

public class CraftArmorStand extends CraftEntity.CraftLivingEntity implements ArmorStand {
	/**
	 * Builds its own handle, where CraftBukkit wraps one it is given.
	 */
	public CraftArmorStand(CraftServer server) { super(server, EntityType.ARMOR_STAND, "Armor Stand", new EntityArmorStand(), 20); }
}
