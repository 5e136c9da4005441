// Stand-in for CraftBukkit's entities (living, mobs, arrow nested).
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.*;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.*;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.util.Vector;

public class CraftEntity implements Entity {
	protected final CraftServer server;
	private final EntityType type;
	private final String name;
	private final net.minecraft.server.v1_8_R3.Entity handle;
	private final Map<String, MetadataValue> metadata = new HashMap<>();
	protected UUID id = UUID.randomUUID();
	private Vector velocity = new Vector(0, 0, 0);
	public boolean dead;

	public CraftEntity(CraftServer server, EntityType type, String name, net.minecraft.server.v1_8_R3.Entity handle) {
		this.server = server;
		this.type = type;
		this.name = name;
		this.handle = handle;
	}

	public net.minecraft.server.v1_8_R3.Entity getHandle() { return handle; }

	public EntityType getType() { return type; }
	public String getName() { return name; }
	public UUID getUniqueId() { return id; }
	public void sendMessage(String message) {}
	public boolean hasPermission(String perm) { return server.hasPermission(this, perm); }
	public boolean isOp() { return false; }
	public Vector getVelocity() { return new Vector(velocity.getX(), velocity.getY(), velocity.getZ()); }
	public void setVelocity(Vector v) { velocity = new Vector(v.getX(), v.getY(), v.getZ()); }
	public void remove() { dead = true; }
	/**
	 * Keeps one value per key, so a second call replaces the first even from another plugin, while
	 * Bukkit keeps one value for each owning plugin.
	 */
	public void setMetadata(String key, MetadataValue value) { metadata.put(key, value); }
	public boolean hasMetadata(String key) { return metadata.containsKey(key); }
	public List<MetadataValue> getMetadata(String key) { return new ArrayList<>(metadata.containsKey(key) ? List.of(metadata.get(key)) : List.of()); }

	public static class CraftLivingEntity extends CraftEntity implements LivingEntity {
		public double health;
		private final double maxHealth;

		public CraftLivingEntity(CraftServer server, EntityType type, String name, net.minecraft.server.v1_8_R3.Entity handle, double maxHealth) {
			super(server, type, name, handle);
			health = this.maxHealth = maxHealth;
		}

		/** A mob, named like "Villager Golem". */
		CraftLivingEntity(CraftServer server, EntityType type, double maxHealth) {
			this(server, type, (type.getName().substring(0, 1).toUpperCase() + type.getName().substring(1)).replace("_g", " G"), new net.minecraft.server.v1_8_R3.Entity(), maxHealth);
		}

		public double getHealth() { return health; }
		public double getMaxHealth() { return maxHealth; }

		public void setHealth(double h) {
			if (h < 0 || h > maxHealth) throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", but was " + h);
			health = h;
		}

		public <T extends Projectile> T launchProjectile(Class<? extends T> projectile) {
			// Only arrows are accepted, and they always leave at a fixed velocity of 3 along z,
			// where CraftBukkit launches many projectile types along the shooter's facing.
			if (!projectile.isAssignableFrom(CraftArrow.class)) throw new IllegalArgumentException("Only arrows can be launched here, not " + projectile.getSimpleName());
			return projectile.cast(server.launch(this, new Vector(0, 0, 3)));
		}
	}

	public static class CraftMonster extends CraftLivingEntity implements Monster {
		public CraftMonster(CraftServer s, EntityType t, double max) { super(s, t, max); }
	}

	public static class CraftAnimals extends CraftLivingEntity implements Animals {
		public CraftAnimals(CraftServer s, EntityType t, double max) { super(s, t, max); }
	}

	public static class CraftGolem extends CraftLivingEntity implements Golem {
		public CraftGolem(CraftServer s, EntityType t, double max) { super(s, t, max); }
	}

	public static class CraftArrow extends CraftEntity implements Arrow {
		private final ProjectileSource shooter;
		public final int number;

		public CraftArrow(CraftServer s, ProjectileSource shooter, int number, Vector velocity) {
			super(s, EntityType.ARROW, "Arrow", new net.minecraft.server.v1_8_R3.Entity());
			this.shooter = shooter;
			this.number = number;
			setVelocity(velocity);
		}

		public ProjectileSource getShooter() { return shooter; }
		/**
		 * Also calls server.land, which CraftBukkit's remove does not do.
		 */
		public void remove() { super.remove(); server.land(this); }
	}
}
