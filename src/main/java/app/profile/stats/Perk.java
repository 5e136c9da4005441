/*
 * Fixed catalogue of perks, each pairing a colour-coded name, an unlock level, lore lines and an
 * icon with the Stat it belongs to; getters expose these values and getLockedLabel builds a red
 * label naming the unlock level.
 */
package app.profile.stats;

import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;

public enum Perk {

    /**
     * Arguments follow the constructor order: display name with § colour codes already embedded,
     * unlock level, description lines, icon, then the linked Stat.
     */
    DECIMATE ("§eDecimate",
            25,
            Arrays.asList("§7Deal 1.5X damage when", "§7you right-left click"),
            Material.IRON_SWORD, Stat.DAMAGE),

    SPRINTER ("§aSprinter",
            25,
            Arrays.asList("§7Increases walking speed by 20%"),
            Material.FEATHER, Stat.ATTACK_SPEED),

    SUPERCRITICAL ("§9Supercritical",
            100,
            Arrays.asList("§7???"),
            Material.BLAZE_POWDER, Stat.CRIT_DAMAGE),

    TRIPPLE_SHOT ("§6Tripple Shot",
            25,
            Arrays.asList("§7Shoot three arrows when", "§7you right-left click"),
            Material.BOW, Stat.BOW_DAMAGE),

    ABSORBTION("§dAbsorbtion",
            25,
            Arrays.asList("§7When your health reaches 10%", "§7you will steal health on", "§7each hit for 5 seconds"),
            Material.APPLE, Stat.HEALTH),

    BLOCKAGE("§bBlockage",
            15,
            Arrays.asList("§710% chance to block hits"),
            Material.IRON_CHESTPLATE, Stat.DEFENSE);

    /**
     * Keeps the list it is given by reference, so each description is the fixed-size list from
     * Arrays.asList.
     */
    Perk(String displayName, int unlockLevel, List description, Material icon, Stat stat) {
        this.displayName = displayName;
        this.unlockLevel = unlockLevel;
        this.description = description;
        this.icon = icon;
        this.stat = stat;
    }

    /**
     * These fields are package-private, so code in app.profile.stats can read them directly as
     * well as through the getters.
     */
    String displayName;
    int unlockLevel;
    List description;
    Material icon;
    Stat stat;

    public Stat getStat() { return stat; }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * For example, BLOCKAGE gives a red "[Unlock at level 15]".
     */
    public String getLockedLabel() {
        return ChatColor.RED + "[Unlock at level " + getUnlockLevel() + "]";
    }

    public int getUnlockLevel() {
        return unlockLevel;
    }

    public List getDescription() {
        return description;
    }

    public Material getIcon() {
        return icon;
    }
}
