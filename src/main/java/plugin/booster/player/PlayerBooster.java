package plugin.booster.player;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

import app.events.XpSource;
import app.plugin.BoosterPlugin;
import app.profile.LevelStore;
import app.profile.stats.Stat;
import app.skills.SkillData;

/**
 * One player's view of their rpg_players row, handed out by config.BoosterManager. It keeps only
 * runtime state; level, XP, skill points, stats and boosters are read and written through the store.
 */
public class PlayerBooster {

    private final LevelStore store;
    private Player player;
    private int lastGain;

    public PlayerBooster(LevelStore store, Player player) {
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

    /**
     * The owner may be offline, so only their row is used.
     */
    public void removeBooster(OfflinePlayer owner) {
        store.updateExpBooster(owner, "-1");
        player.sendMessage("§aRemoved a booster from §e" + owner.getName() + "§a, who now has §e" + store.getExpBooster(owner) + "§a.");
    }

    public boolean hasBooster() {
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

    public int getLevel() {
        return store.getLevel(player);
    }

    /**
     * Forgets the last XP gain before the next one is applied.
     */
    public void reset() {
        lastGain = 0;
    }

    /**
     * Adds an XP gain; each time the XP reaches the level's threshold, the player levels up and
     * keeps the rest.
     */
    public void addXp(int amount) {
        lastGain = amount;
        store.addXp(player, amount);
        int need;
        while ((need = store.getXpForLevel(getLevel())) != -1 && store.getXp(player) >= need) {
            store.setStat(player, SkillData.XP.getKey(), store.getXp(player) - need);
            levelUp();
        }
    }

    public void announce(int amount, XpSource source) {
        player.sendMessage("§a+" + lastGain + " XP");
    }

    public boolean hasSkillPoints() {
        return store.getSpendableSP(player) > 0;
    }

    public int getLevel(Stat stat) {
        return stat.getLevel(player);
    }

    public void upgrade(Stat stat) {
        store.incrementStat(player, stat);
    }

    public void removePoints(int points) {
        for (int i = 0; i < points; i++) store.removeSpendablePoint(player);
    }

    public int getDifference(PlayerBooster other) {
        return getLevel() - other.getLevel();
    }

    /**
     * Green when the other player's level is not above this one's, red when it is.
     */
    public ChatColor getRelationColor(PlayerBooster other) {
        return getDifference(other) >= 0 ? ChatColor.GREEN : ChatColor.RED;
    }

    /* Perks: the armed perks, absorption and the cooldowns of the timed perks' stats */

    private boolean decimating;
    private boolean tripleShot;
    private boolean absorbing;
    private final java.util.EnumSet<Stat> cooldowns = java.util.EnumSet.noneOf(Stat.class);

    /**
     * A perk is unlocked when its stat's level reaches the perk's unlock level.
     */
    public boolean hasPerk(app.profile.stats.Perk perk) {
        return getLevel(perk.getStat()) >= perk.getUnlockLevel();
    }

    public boolean isDecimating() {
        return decimating;
    }

    public void setDecimating(boolean decimating) {
        this.decimating = decimating;
    }

    public boolean hasTripleShot() {
        return tripleShot;
    }

    public void setTripleShot(boolean tripleShot) {
        this.tripleShot = tripleShot;
    }

    /**
     * Whether absorption is running.
     */
    public boolean isAbsorbing() {
        return absorbing;
    }

    public void setAbsorbing(boolean absorbing) {
        this.absorbing = absorbing;
    }

    /**
     * Starts 5 seconds of absorption; their end starts the HEALTH cooldown.
     */
    public void startAbsorption() {
        absorbing = true;
        new app.decimate.task.AbsorptionTask(BoosterPlugin.instance, this).start();
    }

    public boolean isOnCooldown(app.profile.stats.Perk perk) {
        return cooldowns.contains(perk.getStat());
    }

    /**
     * Starts the 40-second cooldown of a timed perk's stat.
     */
    public void resetCooldown(Stat stat) {
        setCooldown(stat, true);
        new app.decimate.CooldownTask(BoosterPlugin.instance, this, stat).start();
    }

    public void setDamageEnabled(boolean enabled) {
        setCooldown(Stat.DAMAGE, enabled);
    }

    public void setBowDamageEnabled(boolean enabled) {
        setCooldown(Stat.BOW_DAMAGE, enabled);
    }

    public void setHealthEnabled(boolean enabled) {
        setCooldown(Stat.HEALTH, enabled);
    }

    private void setCooldown(Stat stat, boolean enabled) {
        if (enabled) cooldowns.add(stat);
        else cooldowns.remove(stat);
    }

    /**
     * The stat's column, which starts at 1.
     */
    public int getValue(Stat stat) {
        return store.getStat(player, stat);
    }

    /**
     * The stat's effect as a fraction: level times step over 100, so DAMAGE (step 5) at level 4
     * gives 0.2.
     */
    public double getDamageMultiplier(Stat stat) {
        return getLevel(stat) * stat.getStep() / 100;
    }
}
