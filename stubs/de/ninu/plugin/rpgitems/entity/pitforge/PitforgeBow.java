// Stand-in for the items plugin's Pitforge bow.
package de.ninu.plugin.rpgitems.entity.pitforge;

import net.minecraft.server.v1_8_R3.NBTTagCompound;
import org.bukkit.Material;

public class PitforgeBow extends PitforgeItem {
	private final int damage;

	public PitforgeBow(int damage, int minLevel) { super(Material.BOW, minLevel); this.damage = damage; }

	public int getDamage() { return damage; }

	protected void write(NBTTagCompound pitforge) {
		super.write(pitforge);
		pitforge.setInt("Damage", damage);
	}
}
