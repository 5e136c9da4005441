/*
 * Gates item use on player level. onInteract turns each interact into a USE PlayerSlotEvent for
 * the hand item, fires it synchronously, and copies its cancellation back onto the click;
 * onItemUse is one handler of that event and cancels uses the player may not make.
 */
package app.decimate;

import app.events.ActionType;
import app.events.PlayerSlotEvent;
import app.events.SlotKind;
import app.plugin.BoosterPlugin;
import plugin.booster.player.PlayerBooster;

import de.ninu.plugin.rpgitems.entity.pitforge.PitforgeItem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class ItemLevelListener implements Listener {

    BoosterPlugin plugin;

    public ItemLevelListener(BoosterPlugin plugin) {
        this.plugin = plugin;
    }

    @org.bukkit.event.EventHandler
    public void onItemUse(PlayerSlotEvent event) {
        // An event that an earlier handler already cancelled is left as it is, with no message
        // sent.
        if (event.isCancelled()) return;
        Player player = event.getPlayer();
        PlayerBooster playerData = plugin.getPlayerLevelManager()
                .getBooster(player);
        ItemStack itemStack = event.getItem();
        // A click with an empty hand arrives here with a null item, so it is never cancelled.
        if (itemStack == null || itemStack.getType().equals(Material.AIR)) return;
        PitforgeItem pitforgeItem = PitforgeItem.getPitforgeItem(itemStack);

        // Items that are not Pitforge items are blocked, except redemption items
        if (pitforgeItem == null) {
            if (itemStack.getItemMeta().hasDisplayName() && itemStack.getItemMeta().getDisplayName().toLowerCase().contains("redemption")) {
                return;
            }
            event.setCancelled(true);
            return;
        }

        int minLevel = pitforgeItem.getMinLevel();

        // Example: a player at level 4 using an item with minimum level 5 is refused and told the
        // level; at level 5 the use goes on.
        if (playerData.getLevel() < minLevel) {
            event.setCancelled(true);
            player.sendMessage("§cYou must be at least level " + minLevel + " to use " + itemStack.getItemMeta().getDisplayName());
        }
    }

    /**
     * Where an item is used: a click with the held item fires PlayerSlotEvent, and a refused use
     * cancels the click.
     */
    @org.bukkit.event.EventHandler
    public void onInteract(PlayerInteractEvent event) {
        PlayerSlotEvent use = new PlayerSlotEvent(event.getPlayer(), ActionType.USE, SlotKind.HAND, event.getItem(), null);
        Bukkit.getPluginManager().callEvent(use);
        // callEvent runs every handler before it returns, so the flag read here is final.
        if (use.isCancelled()) event.setCancelled(true);
    }
}
