/*
 * Handles player interactions with experience bottles, cancelling them and converting eligible
 * bottles into XP gain events instead. A bottle qualifies on a right-click when the player is
 * below the level cap, its display name contains "Experience" and its NBT reports it full. Its
 * stored "EXP" amount is then fired as an XpGainEvent and one bottle is consumed.
 */
package app.expbottle;

import app.events.XpGainEvent;
import app.events.XpSource;
import app.plugin.BoosterPlugin;
import app.profile.LevelStore;
import config.BoosterManager;
import nbt.ItemNbt;
import plugin.booster.player.PlayerBooster;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class ExpBottleUseListener implements Listener {

	private BoosterPlugin plugin;
	private LevelStore levelStore;
	private BoosterManager playerLevelManager;

	public ExpBottleUseListener(BoosterPlugin plugin) {
		this.plugin = plugin;
		this.levelStore = plugin.getLevelStore();
		this.playerLevelManager = plugin.getPlayerLevelManager();
	}

	@org.bukkit.event.EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		if (e.getItem() == null)
			return;
		ItemStack item = e.getItem();
		if (!item.getType().equals(Material.EXP_BOTTLE))
			return;
		// Cancelled before any other check, so normal bottle throwing is blocked even for
		// left-clicks, unnamed bottles or players at the cap.
		e.setCancelled(true);

		PlayerBooster data = playerLevelManager.getBooster(player);
		// Runs before the click-type check, so a left-click at max level also shows this message.
		if (data.getLevel() >= levelStore.getMaxLevel()) {
			player.sendMessage("\u00a7c You are already the highest level!");
			return;
		}
		if (!e.getItem().hasItemMeta())
			return;

		ItemNbt bottle = new ItemNbt(item);
		if (!(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK))
			return;
		if (!item.getItemMeta().hasDisplayName() || !item.getItemMeta().getDisplayName().contains("Experience"))
			return;
		if (!bottle.isFull())
			return;

		int xp = bottle.getStoredAmount("EXP");
		
		// No XP is granted here directly; the amount is passed on through the event.
		Bukkit.getPluginManager().callEvent(new XpGainEvent(plugin, data, xp, XpSource.ExpBottle, true));
		
		item.setAmount(item.getAmount() - 1);
	}
	
}
