/*
 * Defines the fixed set of upgradeable player stats, each carrying a level cap, a per-level step
 * value, three text labels, an icon material and a slot number. A player's current level is read
 * from the plugin's level store on each call. Every other value is a constant of its enum entry.
 * fromSlot maps a slot number back to its stat by linear search.
 */
package app.profile.stats;

import app.plugin.BoosterPlugin;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public enum Stat {

    /**
     * Arguments are, in order, stored name, cap, step, display name, short name, description, icon
     * and slot. Slots should stay distinct because fromSlot returns the first match.
     */
    DAMAGE("Damage", 50, 5.0d, "Strength", "Damage", "Melee Damage", Material.IRON_SWORD, 10),
    ATTACK_SPEED("Attack_Speed", 50, 3.0d, "Attack Speed", "Attack Speed", "Attack Speed", Material.FEATHER, 11),
    CRIT_DAMAGE("Critical_Hit", 50, 1.0d, "Critical Chance", "Crit Chance", "Critical Chance", Material.BLAZE_POWDER, 12),
    BOW_DAMAGE("Bow_Damage", 50, 7.0d, "Archery", "Damage", "Bow Damage", Material.BOW, 14),
    HEALTH("Hearts", 50, 8.15d, "Hearts", "Hearts", "Hearts", Material.APPLE, 15),
    DEFENSE("Armor", 25, 38.9345, "Defense", "Armour", "Defense", Material.IRON_CHESTPLATE, 16);

    String name;
    int cap;
    double increment;
    String displayName;
    String shortName;
    String description;
    Material icon;
    int slot;

    private Stat(String name,
                 int cap, double increment,
                 String displayName,
                 String shortName,
                 String description,
                 Material icon,
                 int slot) {
        this.name = name;
        this.cap = cap;
        this.increment = increment;
        this.displayName = displayName;
        this.shortName = shortName;
        this.description = description;
        this.icon = icon;
        this.slot = slot;
    }

    public String getName() {
        return name;
    }

    /**
     * Not cached: each call fetches the plugin instance and asks its level store, so the result
     * reflects the store at call time.
     */
    public int getLevel(Player player) {
        return BoosterPlugin.getPlugin(BoosterPlugin.class).getLevelStore().getStatBase(player, this);
    }

    /**
     * The player argument is unused, so every player gets the entry's cap, e.g. 25 for DEFENSE.
     */
    public int getMaxLevel(Player player) {
        return getCapacity();
    }

    public double getStep() {
        return increment;
    }

    public int getCapacity() {
        return cap;
    }

    public String getShortName() {
        return shortName;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Material getIcon() {
        return icon;
    }

    /**
     * Category labels are separate from displayName and can differ from it. The switch covers
     * every current constant, so the trailing empty string is reached only by a constant added
     * without a case.
     */
    public String getCategory() {
        switch (this) {
            case DAMAGE -> {
                return "Strenght";
            }
            case HEALTH -> {
                return "Hearts";
            }
            case DEFENSE -> {
                return "Defense";
            }
            case BOW_DAMAGE -> {
                return "Archery";
            }
            case CRIT_DAMAGE -> {
                return "Critical";
            }
            case ATTACK_SPEED -> {
                return "Attack Speed";
            }
        }
        return "";
    }

    public int getSlot() {
        return slot;
    }

    /**
     * Scans all constants in declaration order. A slot no entry uses, such as 13, returns null, so
     * callers must check the result.
     */
    public static Stat fromSlot(int i) {
        for (Stat stat : values()) {
            if (stat.getSlot() == i) return stat;
        }
        return null;
    }
}
