/*
 * Serves PlaceholderAPI placeholders under one prefix, reading per-player booster data from the
 * plugin's level manager. The single-player form resolves the viewer's booster and returns either
 * its level or the plugin-wide maximum level. The relational form looks up boosters for both
 * players and returns the result of comparing the first against the second.
 */
package evlavik.papi;

import app.plugin.BoosterPlugin;
import plugin.booster.player.PlayerBooster;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import me.clip.placeholderapi.expansion.Relational;

import org.bukkit.entity.Player;

public class EvlaVikExpansion
	extends PlaceholderExpansion
	implements Relational {
    private BoosterPlugin plugin;

    public EvlaVikExpansion(BoosterPlugin plugin) {
	this.plugin = plugin;
    }

    public boolean canRegister() {
	return true;
    }

    /**
     * Returning true keeps the expansion registered when PlaceholderAPI reloads.
     */
    public boolean persist() {
	return true;
    }

    public String getAuthor() {
	return this.plugin.getDescription().getAuthors().toString();
    }

    public String getIdentifier() {
	// Placeholders take this prefix, e.g. %evlavik_level% or %rel_evlavik_difference%.
	return "evlavik";
    }

    public String getVersion() {
	return this.plugin.getDescription().getVersion();
    }

    public String onPlaceholderRequest(Player player, String identifier) {
	if (player == null) {
	    return "";
	}
	PlayerBooster booster = BoosterPlugin.instance.getPlayerLevelManager().getBooster(player);
	// Both null checks run before any identifier is matched, so even max_level, which does not use
	// the booster, yields an empty string for a player without one.
	if (booster == null) {
	    return "";
	}
	if (identifier.equals("level")) {
	    return booster.getLevel() + "";
	}
	if (identifier.equals("max_level")) {
	    return String.valueOf(BoosterPlugin.instance.getLevelStore().getMaxLevel());
	}
	// Null tells PlaceholderAPI the identifier is unknown, so the placeholder text is left
	// unchanged.
	return null;
    }

    public String onPlaceholderRequest(Player player1, Player player2, String identifier) {
	PlayerBooster booster1 = BoosterPlugin.instance.getPlayerLevelManager().getBooster(player1);
	PlayerBooster booster2 = BoosterPlugin.instance.getPlayerLevelManager().getBooster(player2);
	if (identifier.equals("difference")) {
	    return String.valueOf(booster1.getDifference(booster2));
	}
	if (identifier.equals("relationColor")) {
	    return String.valueOf(booster1.getRelationColor(booster2));
	}
	return null;
    }
}
