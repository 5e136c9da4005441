/*
 * Runs a player-only booster command: with no arguments it shows the sender's booster status, and
 * with one name argument it removes that player's booster through the sender's booster object.
 * Senders that are not players, or any other argument count, get false.
 */
package app.boosters;

import app.plugin.BoosterPlugin;
import app.profile.LevelStore;
import config.BoosterManager;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import plugin.booster.player.PlayerBooster;

public class BoosterCommand
implements CommandExecutor
{
	private LevelStore levelStore;
	private BoosterManager	playerLevelManager;
	
	public
	BoosterCommand (BoosterPlugin plugin)
	{
		this.levelStore = plugin.getLevelStore();
		this.playerLevelManager = plugin.getPlayerLevelManager();
	}
	
	@Override
	public boolean
	onCommand (CommandSender sender, Command command, String label, String [] args)
	{
		if( sender instanceof Player )
		{
			Player player = (Player) sender;
			PlayerBooster booster = playerLevelManager.getBooster(player);
			
			if ( args.length==0 ) // Showing Statics of Boosters
			{
				booster.showStatus();
				return true;
			}
			else if ( args.length==1 )
			{
				// The name is looked up as an offline player and checked by its UUID string. A
				// name with no booster gets an error message but still returns true.
				if ( levelStore.hasBooster(
						Bukkit.getOfflinePlayer(args[0])
						.getUniqueId().toString()) )
				{
					booster.removeBooster(Bukkit.getOfflinePlayer(args[0]));
					return true;
				}
				else
				{
					sender.sendMessage("§e"+args[0]+" §c doesn't exists.");
					return true;
				}
			}
		}
		
		return false;
	}
}
