/*
 * When a player who has the permission runs the command, opens that player's inventory as held by
 * the shared boosters object. Players without the permission get a red message.
 */
package app.boosters;

import app.plugin.BoosterPlugin;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class OpenInventoryCommand implements CommandExecutor {

    BoosterPlugin.Boosters boosters;

    public OpenInventoryCommand(BoosterPlugin.Boosters boosters) {
        this.boosters = boosters;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Non-player senders get true with no reply, so Bukkit shows no usage text.
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("rpglevels.openinventory")) {
                boosters.getInventories().getInventory(p).open();
                return true;
            }
            p.sendMessage("§cYou have no permission, please contact an admin");
            return true;
        }
        return true;
    }
}
