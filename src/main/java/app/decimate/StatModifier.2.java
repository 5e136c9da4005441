package app.decimate;

import core.CorePlugin;
import core.UserService;
import events.ItemUseEvent;

import de.ninu.plugin.rpgitems.entity.pitforge.PitforgeItem;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;

public class StatModifier implements Listener {

    CorePlugin plugin;

    public StatModifier(CorePlugin plugin) {
        this.plugin = plugin;
    }

    public void onItemUse(ItemUseEvent event) {
        if (event.isCancelled()) return;
        Player player = event.getPlayer();
        UserService.Profiles.Profile playerData = UserService.getInstance()
                .getProfile(player);
        ItemStack itemStack = event.getItem();
        if (itemStack == null || itemStack.getType().equals(Material.AIR)) return;
        PitforgeItem pitforgeItem = PitforgeItem.getPitforgeItem(itemStack);

        // Items that are not Pitforge items are blocked, except redemption items
        if (pitforgeItem == null) {
            if (itemStack.getItemMeta().getDisplayName().toLowerCase().contains("redemption")) {
                return;
            }
            event.setCancelled(true);
            return;
        }

        int minLevelEvade = pitforgeItem.getMinLevel();

        if (playerData.getLevel() < minLevelEvade) {
            event.setCancelled(true);
            player.sendMessage("§cYou must be at least level " + minLevelEvade + " to use " + itemStack.getItemMeta().getDisplayName());
        }
    }
}
