/*
 * Defines the fixed entries of a booster menu, each constant carrying an item material, a display
 * name and lore that use § colour codes, an inventory slot and a clickable flag. Callers read
 * these values through the getters or turn a constant into a ready item with toItemStack. Only EXP
 * is marked clickable.
 */
package app.boosters.menu;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public enum BoosterItem {

    EXP(
            Material.EXP_BOTTLE,
            "§eEXP Boosters",
            Arrays.asList(
                    "§7Click to view",
                    "§7your EXP boosters"
            ),
            21,
            true
    ),

    /**
     * This constant and EXP_BOOSTER_FOUND share slot 13, so only one of them can occupy that slot
     * in an inventory at a time.
     */
    NO_EXP_BOOSTER_FOUND(
            Material.GLASS_BOTTLE,
            "§bNo Boosters Found!",
            Arrays.asList(
                    "§7You can purchase boosters"
            ),
            13,
            false
    ),

    EXP_BOOSTER_FOUND(
            Material.EXP_BOTTLE,
            "§a2.0 EXP Booster Found!",
            Arrays.asList(
                    "§7Click to redeem"
            ),
            13,
            false
    ),
    ;

    Material material;
    String displayName;
    List lore;
    int slot;

    boolean clickable;

    BoosterItem(Material material, String displayName, List lore, int slot, boolean clickable) {
        this.material = material;
        this.displayName = displayName;
        this.lore = lore;
        this.slot = slot;
        this.clickable = clickable;
    }

    public Material getMaterial() {
        return material;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List getLore() {
        return lore;
    }

    /**
     * Each call builds a new one-item stack and then sets the constant's name and lore on its
     * meta. The meta must be written back with setItemMeta for these changes to appear on the
     * stack.
     */
    public ItemStack toItemStack() {
        ItemStack item = new ItemStack(this.material);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName(this.getDisplayName());
        meta.setLore(this.getLore());

        item.setItemMeta(meta);

        return item;

    }

    public int getSlot() {
        return slot;
    }

    public boolean isClickable() {
        return clickable;
    }
}
