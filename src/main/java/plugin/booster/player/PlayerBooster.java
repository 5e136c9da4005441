package plugin.booster.player;

import org.bukkit.entity.Player;

import app.plugin.BoosterPlugin;
import app.profile.BoosterPlugin2;

/**
 * One player's view of their rpg_players row, handed out by config.BoosterManager. It keeps only
 * runtime state; level, XP, skill points, stats and boosters are read and written through the store.
 */
public class PlayerBooster {

    private final BoosterPlugin2 store;
    private Player player;

    public PlayerBooster(BoosterPlugin2 store, Player player) {
        this.store = store;
        this.player = player;
    }

    /**
     * Binds the view to the player's current object, which changes when they rejoin.
     */
    public void reset(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public void showStatus() {
        player.sendMessage("§aYou have §e" + store.getExpBooster(player) + " §aXP Boosters.");
    }

    public void removeBooster(PlayerBooster owner) {
        store.updateExpBooster(owner.player, "-1");
        player.sendMessage("§aRemoved a booster from §e" + owner.player.getName() + "§a, who now has §e" + store.getExpBooster(owner.player) + "§a.");
    }

    public boolean isEnabled() {
        return store.getExpBooster(player) > 0;
    }

    public void consume() {
        store.updateExpBooster(player, "-1");
    }

    public void addBooster() {
        store.updateExpBooster(player, "1");
    }

    /**
     * One level up with its two skill points, as setLevel counts them.
     */
    public void levelUp() {
        store.levelUp(player);
        store.addSkillPoints(player, 2);
        player.sendMessage("§aLevel up! You are now level §e" + store.getLevel(player) + "§a.");
    }

    public void setLevel(int level) {
        store.setLevel(player, level);
    }

    /**
     * Creates the player's row, or refreshes its name.
     */
    public void loadPlayer() {
        store.registerPlayer(player);
    }

    /**
     * Bottles give their XP when used; none wait for a join.
     */
    public void applyBottles() {
    }

    /**
     * The store writes through, so nothing is held here to save.
     */
    public void saveState() {
    }

    public void refreshSession() {
        BoosterPlugin.instance.getPlayerLevelManager().getPlayerBoosters().put(player.getUniqueId().toString(), this);
    }

    public void saveAndRemove() {
        BoosterPlugin.instance.getPlayerLevelManager().getPlayerBoosters().remove(player.getUniqueId().toString());
    }

    /**
     * The player's XP before a gain is applied.
     */
    public int getTotal() {
        return store.getXp(player);
    }
}
