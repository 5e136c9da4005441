/*
 * Handles the /rpglevels admin command, branching first on the argument count and then on the
 * lowercased first argument. One-argument forms toggle debug membership or damage experience,
 * reload the configs or print usage. Two-argument forms look up an online target to give a booster
 * or a level-up. The three-argument setlevel form checks the player and the number against the
 * level store before writing through setLevel. Non-player senders only receive the help text.
 */
package app.boosters;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import app.plugin.BoosterPlugin;
import app.profile.LevelStore;
import plugin.booster.player.PlayerBooster;

public class RpgLevelsCommand implements CommandExecutor {

    /**
     * Shared plugin instance that supplies the debug player set, the damage-experience flag, the
     * config manager, the level store and the status prefix.
     */
    private BoosterPlugin plugin;

    public RpgLevelsCommand(BoosterPlugin plugin){
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Console and other non-player senders get the help listing, skip the player branch below
        // and reach the final return false.
        if (!(sender instanceof Player)){
            sendHelp(sender);
        }

        if (sender instanceof Player) {
            Player player = (Player) sender;
            // Without the admin permission the method returns false, which Bukkit answers with the
            // command's configured usage message.
            if (!player.hasPermission("rpglevels.admin")){
                return false;
            }else if (args.length == 0){
                sendHelp(player);
                return false;
            }else if (args.length == 1){
                switch (args[0].toLowerCase()){
                    case "debug":
                        // Debug is a toggle on the plugin's shared set: a player already in it is
                        // removed, and the break keeps the add branch from re-adding them in the
                        // same call.
                        if (plugin.getDebugPlayers().contains(player)){
                            player.sendMessage("§cYou have been removed from debugging");
                            plugin.getDebugPlayers().remove(player);
                            break;
                        }
                        if (!plugin.getDebugPlayers().contains(player)){
                            player.sendMessage("§aYou have been added from debugging");
                            plugin.getDebugPlayers().add(player);
                        }
                        break;
                    case "help":
                        sendHelp(sender);
                        break;
                    case "toggledamage":
                        // Flips the global damage-experience flag; this is the only one-argument
                        // case that returns true.
                        if(plugin.isDamageExperienceEnabled()){
                            plugin.setDamageExperienceEnabled(false);
                            player.sendMessage(plugin.getStatusPrefix() + "§aSuccess. Experience Gain from damage is now §cdisabled.");
                        }else {
                            plugin.setDamageExperienceEnabled(true);
                            player.sendMessage(plugin.getStatusPrefix() + "§aSuccess. Experience Gain from damage is now §2enabled.");
                        }
                        return true;
                    case "reload":
                        plugin.getConfigManager().reloadAll();
                        player.sendMessage(plugin.getStatusPrefix() + "§aConfigs reloaded!");
                        break;
                    case "setlevel":
                        // The one-argument setlevel form has no player or level, so only the usage
                        // line is sent.
                        player.sendMessage("§cCorrect usage: §e/rpglevels setlevel <Player> <Level>§c.");
                        break;
                    default:
                        player.sendMessage("§cPlease use §e/rpglevels help §cto gain help!");
                }
            }else if (args.length == 2){
                String subCommand = args[0].toLowerCase();
                // Bukkit.getPlayer matches online players by name and returns null when none
                // matches, so offline targets are turned away before any subcommand runs.
                Player target = Bukkit.getPlayer(args[1].toLowerCase());

                if (target == null || !target.isOnline()){
                    player.sendMessage("§cTarget not found");
                    return true;
                }

                switch (subCommand){
                    case "setlevel":
                        player.sendMessage("§cCorrect usage: §e/rpglevels setlevel <Player> <Level>§c.");
                        break;
                    case "givebooster":
                        // Adds one booster to the target's booster record, then reads the count
                        // back from the level store for the reply.
                        BoosterPlugin.instance.getPlayerLevelManager().getBooster(target).addBooster();
                        player.sendMessage(plugin.getStatusPrefix() +  "§aSuccess. Player has now: §e" + BoosterPlugin.instance.getLevelStore().getExpBooster(target) + " §aBoosters!");
                        break;
                    case "levelup":
                        PlayerBooster playerLevel = BoosterPlugin.instance.getPlayerLevelManager().getBooster(target);

                        // A target without a booster record makes the command return false, so
                        // Bukkit shows the usage message.
                        if (playerLevel == null)
                            return false;

                        playerLevel.levelUp();
                        return true;
                }
            }else if (args.length == 3){
                //rpglevels setlevel <Player> 350
                String subCommand = args[0].toLowerCase();
                String playerName = args[1].toLowerCase();
                String levelText = args[2].toLowerCase();

                switch (subCommand){
                    case "setlevel":
                        LevelStore levelStore = plugin.getLevelStore();

                        // The name is turned into an offline player's UUID string, which is the
                        // key the level store checks; a name with no stored row gets the
                        // doesn't-exist reply.
                        boolean hasPlayer = levelStore.playerExists(Bukkit.getOfflinePlayer(playerName).getUniqueId().toString());

                        int levels;

                        if (hasPlayer){
                            levels = -1;

                            try {
                                // For /rpglevels setlevel <Player> 350, levelText is "350" and
                                // levels becomes 350; text such as "abc" throws and is reported as
                                // an invalid level.
                                levels = Integer.valueOf(levelText);
                            }catch(java.lang.NumberFormatException e){
                                player.sendMessage(plugin.getStatusPrefix() + "§e" + levelText + "§c is not a valid level!");
                                break;
                            }

                            try {
                                // The number must have an entry in the store's level table: a null
                                // lookup fails the int cast with a NullPointerException and is
                                // reported as invalid, while an entry of -1 ends the case with no
                                // reply.
                                if((int) levelStore.getLevels().get(levels) == -1){
                                    break;
                                }
                            }catch(java.lang.NullPointerException e){
                                player.sendMessage(plugin.getStatusPrefix() + "§e" + levelText + "§c is not a valid level!");
                                break;
                            }

                            // levels is -1 here only when the typed level was -1 itself, which
                            // gets the generic failure reply instead of a write.
                            if (levels != -1) {
                                setLevel(playerName, player, levels);
                            }else{
                                player.sendMessage(plugin.getStatusPrefix() + "§coops something went wrong!");
                            }

                        }else{
                            player.sendMessage(plugin.getStatusPrefix() + "§e" + playerName + " §cdoesn't exists!");
                            break;
                        }
                }
            }
        }
        // The non-player path, every case that breaks out of its switch, and argument counts above
        // three all end here with false, so Bukkit also shows the usage message.
        return false;
    }


    /**
     * Writes the level for the named player through the level store and tells the admin whether
     * the stored value now equals the requested one.
     */
    private void setLevel(String name, Player player, int level){
        // The player may be offline, so the level is set on the stored row.
        OfflinePlayer p = Bukkit.getOfflinePlayer(name);

        plugin.getLevelStore().setLevel(p, level);

        // The level is read back from the store to confirm that the change reached it.
        if (plugin.getLevelStore().getLevel(p) == level){
            player.sendMessage(plugin.getStatusPrefix() + "§a Player's level successfully set");
            return;
        }else{
            player.sendMessage(plugin.getStatusPrefix()  + "§coops something went wrong!");
        }
    }

    /**
     * Sends the fixed single-page command list; it serves console senders as well as the help and
     * no-argument paths.
     */
    private void sendHelp(CommandSender sender){
        sender.sendMessage(plugin.getStatusPrefix() + "§6List of all commands:");
        sender.sendMessage("§6------------------[Page 1/1]------------------");

        sender.sendMessage("§c/rpglevels §ereload - §7Reloads all configs");
        sender.sendMessage("§c/rpglevels §esetlevel <Player> <Level> - §7Sets the level for a user");
        sender.sendMessage("§c/rpglevels §egivebooster <Player> - §7Gives the player a booster");
        sender.sendMessage("§c/rpglevels §etoggledamage - §7Toggles XP Gain from damage");
        sender.sendMessage("§c/rpglevels §elevelup <Player> - §7Levels up the user");
        sender.sendMessage(" ");
        sender.sendMessage("§c/level <Player> - §7Displays your own level or from a user");
        sender.sendMessage("§c/skillreset <Player> - §7Resets your skills");

        sender.sendMessage("§6------------------[Page 1/1]------------------");
    }
}
