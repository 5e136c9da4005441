package app.boosters;

import boosterapi.Plugin;
import boosterapi.Settings;
import boosterapi.data.player.Booster;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import scheduler.Task;

public class BoosterCommand
implements CommandExecutor
{
	private Settings settings;
	private Task		task;
	
	public
	BoosterCommand (Plugin plugin)
	{
		this.settings = plugin.getSettings();
		this.task = plugin.getScheduler();
	}
	
	@Override
	public boolean
	onCommand (CommandSender sender, Command command, String label, String [] args)
	{
		if( sender instanceof Player )
		{
			Player player = (Player) sender;
			Booster booster = task.getBooster(player);
			
			if ( args.length==0 ) // Showing Statics of Boosters
			{
				booster.showStatus();
				return true;
			}
			else if ( args.length==1 )
			{
				if ( settings.hasBooster(
						Bukkit.getOfflinePlayer(args[0])
						.getUniqueId().toString()) )
				{
					booster.removeBooster(task.getBooster((Player) Bukkit.getOfflinePlayer(args[0])));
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
