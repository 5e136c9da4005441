/*
 * Keeps one PlayerBooster per player, keyed by the UUID string, building it on first request and
 * resetting the cached one on each later request.
 */
package config;

import java.util.HashMap;

import org.bukkit.entity.Player;

import app.profile.LevelStore;
import plugin.booster.player.PlayerBooster;

public class BoosterManager {

    protected HashMap playerBoosters;
    private LevelStore levelStore;

    public BoosterManager(LevelStore levelStore) {
        this.playerBoosters = new HashMap();
        this.levelStore = levelStore;
    }

    public PlayerBooster getBooster(Player player) {
        PlayerBooster booster;
        if (playerBoosters.containsKey(player.getUniqueId().toString())) {
            booster = (PlayerBooster) playerBoosters.get(player.getUniqueId().toString());
            // Every lookup of an existing booster resets it for the player passed in before
            // returning it.
            booster.reset(player);
        } else {
            booster = new PlayerBooster(levelStore, player);
            playerBoosters.put(player.getUniqueId().toString(), booster);
        }
        return booster;
    }

    /**
     * Returns the live map itself, so callers' changes affect this cache.
     */
    public HashMap getPlayerBoosters() {
        return playerBoosters;
    }
}
