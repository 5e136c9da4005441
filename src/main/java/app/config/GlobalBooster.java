/*
 * Runs a single server-wide XP booster and builds experience-bottle items. start refuses to begin
 * a booster while one is active; otherwise it creates an XpBooster task, starts it and marks it
 * running. isRunning needs both the running flag and a non-null task, so clearing either one makes
 * the booster inactive. end clears the flag, removes the task's boss bar, broadcasts that the
 * booster ended and then drops the task. Each bottle method tags a new bottle with its experience
 * amount under the NBT key "EXP" and adds a matching name and lore.
 */
package app.config;

import nbt.ItemNbt;

import com.google.common.base.Preconditions;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import app.plugin.BoosterPlugin;
import app.skills.DurationFormatter;
import app.skills.XpBooster;

public class GlobalBooster {

    private BoosterPlugin plugin;

    public GlobalBooster(BoosterPlugin plugin){
        this.plugin = plugin;
    }

    /**
     * Set by start and cleared by end, but it does not show on its own that a booster is active;
     * isRunning also needs a task.
     */
    boolean running = false;

    XpBooster task = null;


    /**
     * While a booster is active this returns false and leaves that booster as it is; otherwise the
     * new task is started before it is marked running and enabled.
     */
    public boolean start(double multiplier, Player player, int duration) {
        if (!isRunning()) {
            task = new XpBooster(multiplier, player, duration, this);
            task.start();
            this.setRunning(true);
            task.setEnabled(true);
            return true;
        }
        return false;
    }

    public void setRunning(boolean option) {
        this.running = option;
    }

    public boolean isRunning() {
        if (this.running) {
            return task != null;
        }
        return false;
    }

    public XpBooster getTask() {
        return task;
    }


    /**
     * The booster's whole duration, for the start broadcast, which runs before isRunning is set.
     */
    public String getDurationText() {
        return DurationFormatter.formatDuration(Duration.ofSeconds(task.getTime()), "{hours}h {minutes}m {seconds}s", TimeUnit.HOURS);
    }

    public String getTimeLeft() {
        // When no booster is active, including right after end, this returns an empty string, not
        // null.
        if (!isRunning()) {
            return "";
        } else {
            return DurationFormatter.formatDuration(Duration.ofSeconds(this.getTask().getTime()), "{hours}h {minutes}m {seconds}s", TimeUnit.HOURS);
        }
    }

    public void end() {
        // Clearing the flag first makes isRunning false, so getTimeLeft returns an empty string
        // from here on.
        this.running = false;
        BoosterPlugin.instance.getBossBarApi().deleteBar(task.getBossBar());
        Bukkit.broadcastMessage("");
        Bukkit.broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "ALERT > " + ChatColor.RED + this.getTask().getMultiplier() + " " + ChatColor.GREEN + "XP Booster by " + ChatColor.RED + "" + ChatColor.BOLD + task.getPlayerName() + " " + ChatColor.GREEN + "has ended.");
        Bukkit.broadcastMessage("");
        // Cleared last because the bar, multiplier and owner name above are all read from it.
        task = null;
    }

    /**
     * Returns the stack without giving it to anyone; amount is the experience stored and shown,
     * and count is the stack size, so amount 500 and count 3 give three bottles named "500
     * Experience".
     */
    public ItemStack createExpBottle(int amount, int count) {
        Preconditions.checkNotNull(amount);

        ItemStack bottle = new ItemStack(Material.EXP_BOTTLE);
        ItemNbt wrapper = new ItemNbt(bottle);
        wrapper.setValue("EXP", amount);

        // The name and lore go on the stack the wrapper returns, which carries the EXP tag, and
        // that stack is the one returned.
        ItemStack expBottle = wrapper.getItem();

        ItemMeta itemMeta = expBottle.getItemMeta();
        itemMeta.setDisplayName("§6" + amount + " Experience");

        List<String> list = new ArrayList<>();
        list.add("§7Right click to add");
        list.add("§7" + amount + " experience");
        list.add("§7to your player");

        itemMeta.setLore(list);

        expBottle.setItemMeta(itemMeta);
        expBottle.setAmount(count);

        return expBottle;
    }

    /**
     * Builds the same stack as createExpBottle, then adds it to the player's inventory.
     */
    public void giveExpBottle(Player player, int amount, int count){
        Preconditions.checkNotNull(amount);

        ItemStack bottle = new ItemStack(Material.EXP_BOTTLE);
        ItemNbt wrapper = new ItemNbt(bottle);
        wrapper.setValue("EXP", amount);

        ItemStack expBottle = wrapper.getItem();

        ItemMeta itemMeta = expBottle.getItemMeta();
        itemMeta.setDisplayName("§6" + amount + " Experience");

        List<String> list = new ArrayList<>();
        list.add("§7Right click to add");
        list.add("§7" + amount + " experience");
        list.add("§7to your player");

        itemMeta.setLore(list);

        expBottle.setItemMeta(itemMeta);
        expBottle.setAmount(count);

        player.getInventory().addItem(expBottle);
    }

    /**
     * Works like the three-argument form but leaves out setAmount, so the player gets a single
     * bottle.
     */
    public void giveExpBottle(Player player, int amount){
        Preconditions.checkNotNull(amount);

        ItemStack bottle = new ItemStack(Material.EXP_BOTTLE);
        ItemNbt wrapper = new ItemNbt(bottle);
        wrapper.setValue("EXP", amount);

        ItemStack expBottle = wrapper.getItem();

        ItemMeta itemMeta = expBottle.getItemMeta();
        itemMeta.setDisplayName("§6" + amount + " Experience");

        List<String> list = new ArrayList<>();
        list.add("§7Right click to add");
        list.add("§7" + amount + " experience");
        list.add("§7to your player");

        itemMeta.setLore(list);

        expBottle.setItemMeta(itemMeta);

        player.getInventory().addItem(expBottle);
    }
}
