/*
 * Gives experience bottles through the shared boosters object. With one argument the sender gets
 * one bottle of that level; with two, a named online player gets one; with three, that player gets
 * the given number of bottles. Returning false makes Bukkit show the command's usage message.
 */
package app.boosters;

import org.bukkit.Bukkit;
import app.plugin.BoosterPlugin;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GiveBottleCommand implements CommandExecutor {

    private BoosterPlugin.Boosters boosters;

    public GiveBottleCommand(BoosterPlugin.Boosters boosters) {
        this.boosters = boosters;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Senders without the permission get true, so they see neither usage text nor any other
        // reply.
        if (!sender.hasPermission("rpglevels.givebottle"))
            return true;

        if (args.length == 0)
            return false;

        if (args.length == 1) {
            try {
                // A console sender with one argument falls through to true and nothing is given.
                if (sender instanceof Player) {
                    Player p = (Player) sender;
                    int level = Integer.valueOf(args[0]);
                    boosters.getBottles().giveExpBottle(p, level);
                    return true;
                }
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        } else if (args.length == 2) {
            String player = args[0];
            String levelString = args[1];
            // Bukkit.getPlayer only finds online players, so an unknown or offline name returns
            // false.
            if (Bukkit.getPlayer(player) == null)
                return false;

            try {
                int level = Integer.valueOf(levelString);
                boosters.getBottles().giveExpBottle(Bukkit.getPlayer(player), level);
            } catch (NumberFormatException e) {
                return false;
            }
        } else if (args.length == 3) {
            String player = args[0];
            String levelString = args[1];
            String amountOfBottlesString = args[2];
            if (Bukkit.getPlayer(player) == null)
                return false;

            try {
                int level = Integer.valueOf(levelString);
                int amountOfBottles = Integer.valueOf(amountOfBottlesString);
                boosters.getBottles().giveExpBottle(Bukkit.getPlayer(player), level, amountOfBottles);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        // Also reached with more than three arguments, which give nothing.
        return true;
    }
}
