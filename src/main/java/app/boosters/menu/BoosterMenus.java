/*
 * Builds a player's profile menu and handles clicks in it. getInventory only binds a Menu to the
 * player; each open() call builds a new 27-slot inventory from the player's current stats and
 * booster count, so an open menu is never refreshed in place. Clicks are matched to the menu by
 * title alone, then by raw slot: the found-booster slot fires a BoosterUseEvent for the player's
 * booster, and the EXP slot shows that booster's status.
 */
package app.boosters.menu;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import app.plugin.BoosterPlugin;
import app.profile.stats.Perk;
import app.profile.stats.Stat;
import events.BoosterUseEvent;

/**
 * The "§8My Profile" menu: each stat with its level and perk, the EXP boosters item, and at slot 13
 * whether the player has a booster to redeem. Clicking a found booster redeems it.
 */
public class BoosterMenus implements Listener {

    static final String TITLE = "§8My Profile";

    public Menu getInventory(Player player) {
        return new Menu(player);
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        // Any inventory titled TITLE is treated as this menu, so the title must stay unique to it.
        if (event.getInventory() == null || !TITLE.equals(event.getInventory().getTitle())) return;
        ItemStack item = event.getCurrentItem();
        // The EXP_BOTTLE check means this slot redeems only while it holds an experience bottle
        // item.
        if (event.getRawSlot() == BoosterItem.EXP_BOOSTER_FOUND.getSlot() && item != null && item.getType() == Material.EXP_BOTTLE) {
            Player player = (Player) event.getWhoClicked();
            Bukkit.getPluginManager().callEvent(new BoosterUseEvent(BoosterPlugin.instance.getPlayerLevelManager().getBooster(player)));
        } else if (event.getRawSlot() == BoosterItem.EXP.getSlot()) {
            BoosterPlugin.instance.getPlayerLevelManager().getBooster((Player) event.getWhoClicked()).showStatus();
        }
    }

    public static class Menu {

        private final Player player;

        Menu(Player player) {
            this.player = player;
        }

        public void open() {
            Inventory inventory = Bukkit.createInventory(null, 27, TITLE);
            for (Perk perk : Perk.values()) {
                Stat stat = perk.getStat();
                int level = stat.getLevel(player);
                ItemStack icon = new ItemStack(stat.getIcon());
                ItemMeta meta = icon.getItemMeta();
                meta.setDisplayName("§e" + stat.getDisplayName());
                List<String> lore = new ArrayList<>();
                lore.add("§7" + stat.getDescription() + ": §e" + level + "/" + stat.getMaxLevel(player));
                // Example: level 3 with an unlock level of 5 shows the locked label; level 5 or
                // more shows the perk's name.
                lore.add(level >= perk.getUnlockLevel() ? perk.getDisplayName() : perk.getLockedLabel());
                meta.setLore(lore);
                icon.setItemMeta(meta);
                inventory.setItem(stat.getSlot(), icon);
            }
            inventory.setItem(BoosterItem.EXP.getSlot(), BoosterItem.EXP.toItemStack());
            // A stored count above zero picks the found item; zero or less picks the not-found
            // one.
            BoosterItem found = BoosterPlugin.instance.getLevelStore().getExpBooster(player) > 0 ? BoosterItem.EXP_BOOSTER_FOUND : BoosterItem.NO_EXP_BOOSTER_FOUND;
            inventory.setItem(found.getSlot(), found.toItemStack());
            player.openInventory(inventory);
        }
    }
}
