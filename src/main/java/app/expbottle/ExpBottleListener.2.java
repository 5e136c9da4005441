package app.expbottle;

import core.ExpBottle;
import core.ExpTable;
import core.player.data.PlayerData;
import events.ExpGainEvent;
import events.ExpSource;
import items.ExpBottleItem;
import manager.Messages;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class ExpBottleListener implements Listener {

	private ExpBottle plugin;
	private ExpTable expTable;
	private Messages messages;

	public ExpBottleListener(ExpBottle plugin) {
		this.plugin = plugin;
		this.expTable = plugin.getExpTable();
		this.messages = plugin.getMessages();
	}

	public void onPlayerInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		if (e.getItem() == null)
			return;
		ItemStack item = e.getItem();
		if (!item.getType().equals(Material.EXP_BOTTLE))
			return;
		// Cancelled before any other check, so no experience bottle is ever thrown, even on a left
		// click, unnamed, or at max level.
		e.setCancelled(true);

		PlayerData data = messages.getPlayerData(player);
		// Runs ahead of the meta test, so plain bottles also trigger this message.
		if (data.getLevel() >= expTable.getMaxLevel()) {
			player.sendMessage("\u00a7c You are already the highest level!");
			return;
		}
		if (!e.getItem().hasItemMeta())
			return;

		ExpBottleItem bottle = new ExpBottleItem(item);
		if (!(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK))
			return;
		if (!item.getItemMeta().getDisplayName().contains("Experience"))
			return;
		if (!bottle.isFull())
			return;

		int xp = bottle.getStoredAmount("EXP");
		
		Bukkit.getPluginManager().callEvent(new ExpGainEvent(plugin, data, xp, ExpSource.ExpBottle, true));
		
		// One bottle per click is used, only after the gain event fires.
		item.setAmount(item.getAmount() - 1);
	}
	
}
