/*
 * Starts the plugin in a fixed order: the static instance, a logger holder and the config come
 * first, then the database, level store, per-player booster manager, global booster and boss bar
 * API, and only then the commands, listeners and placeholder expansions that use them. Several
 * listener constructors copy services from the getters at once, so moving a service after the
 * listener loop would hand them null. The static fields stay null until onEnable has run.
 */
package app.plugin;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

import app.ApplicationException;
import app.boosters.BoosterCommand;
import app.boosters.GiveBottleCommand;
import app.boosters.OpenInventoryCommand;
import app.boosters.RpgLevelsCommand;
import app.boosters.menu.BoosterMenus;
import app.config.ConfigManager;
import app.config.GlobalBooster;
import app.decimate.AbsorptionListener;
import app.decimate.BowListener;
import app.decimate.CritDamageListener;
import app.decimate.DecimateListener;
import app.decimate.DefenseBlockListener;
import app.decimate.ItemLevelListener;
import app.expbottle.BoosterListener;
import app.expbottle.DamageXpListener;
import app.expbottle.ExpBottleHandler;
import app.expbottle.ExpBottleJoinListener;
import app.expbottle.ExpBottleUseListener;
import app.expbottle.ExpListener;
import app.expbottle.PlayerJoinListener;
import app.expbottle.PlayerQuitListener;
import app.expbottle.ProfileClickListener;
import app.expbottle.SkillUpgradeListener;
import app.papi.BoosterExpansion;
import app.profile.LevelStore;
import app.profile.Database;
import app.profile.LanguageConfig;
import app.skills.LevelCommand;
import app.skills.SkillResetCommand;
import config.BoosterManager;
import evlavik.papi.EvlaVikExpansion;
import listeners.DecimateInteractListener;
import me.ryandw11.ultrabar.api.UltraBarAPI;

/**
 * The plugin's start: it creates every service once, wires the commands, listeners and
 * placeholders, and hands the services out through one getter each.
 */
public class BoosterPlugin extends JavaPlugin {

    /**
     * Set first in onEnable; code such as the menus and the global booster reads services through
     * it at run time.
     */
    public static BoosterPlugin instance;
    public static Boosters boosters;

    private ConfigManager configManager;
    private Database database;
    private LevelStore levelStore;
    private BoosterManager playerLevelManager;
    private GlobalBooster boosterManager;
    private UltraBarAPI bossBarApi;
    /**
     * The getter returns this list itself, so callers add and remove players on it directly.
     */
    private final List<Player> debugPlayers = new ArrayList<>();
    /**
     * Damage experience starts enabled until setDamageExperienceEnabled changes it.
     */
    private boolean damageExperienceEnabled = true;

    @Override
    public void onEnable() {
        instance = this;
        core.Holder.instance = new core.Holder(getLogger());
        saveDefaultConfig();
        configManager = new ConfigManager(this);
        LanguageConfig.loadConfig();
        try {
            database = new Database(getConfig());
        } catch (SQLException e) {
            // A failed connection is rethrown unchecked, so enabling stops before any command or
            // listener is registered.
            throw new ApplicationException("Cannot connect to MariaDB", e);
        }
        levelStore = new LevelStore(this);
        levelStore.createTable();
        playerLevelManager = new BoosterManager(levelStore);
        boosterManager = new GlobalBooster(this);
        bossBarApi = new UltraBarAPI();
        // This one menus object is both registered as a listener below and held by Boosters, so
        // commands and click handling share it.
        BoosterMenus menus = new BoosterMenus();
        boosters = new Boosters(boosterManager, menus);

        // Each name must be declared as a command of the plugin, since getCommand returns null for
        // an unknown one.
        getCommand("rpglevels").setExecutor(new RpgLevelsCommand(this));
        getCommand("givebottle").setExecutor(new GiveBottleCommand(boosters));
        getCommand("openinventory").setExecutor(new OpenInventoryCommand(boosters));
        getCommand("booster").setExecutor(new BoosterCommand(this));
        getCommand("level").setExecutor(new LevelCommand(levelStore));
        getCommand("skillreset").setExecutor(new SkillResetCommand(levelStore));

        // Each listener is constructed here, after every service above exists, since constructors
        // such as BoosterListener's and PlayerJoinListener's read the getters immediately.
        for (Listener listener : new Listener[] { new BoosterListener(this), menus, new PlayerJoinListener(this), new ExpBottleJoinListener(this), new PlayerQuitListener(this),
                new DamageXpListener(this), new ExpListener(this), new ExpBottleUseListener(this), new ExpBottleHandler(), new ProfileClickListener(this), new SkillUpgradeListener(this),
                new DefenseBlockListener(this), new DecimateListener(this), new CritDamageListener(this), new BowListener(this), new AbsorptionListener(this), new DecimateInteractListener(this), new ItemLevelListener(this) }) {
            getServer().getPluginManager().registerEvents(listener, this);
        }

        new BoosterExpansion(this).register();
        new EvlaVikExpansion(this).register();
        // The L makes the product a long, so for example 60 becomes 60000 and large values do not
        // overflow int.
        new ReloadPlugin(this).start(getConfig().getInt("Reload-Interval") * 1000L);
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    public Database getDatabase() {
        return database;
    }

    public LevelStore getLevelStore() {
        return levelStore;
    }

    public BoosterManager getPlayerLevelManager() {
        return playerLevelManager;
    }

    public GlobalBooster getBoosterManager() {
        return boosterManager;
    }

    public UltraBarAPI getBossBarApi() {
        return bossBarApi;
    }

    public String getStatusPrefix() {
        return configManager.getPrefix();
    }

    public List<Player> getDebugPlayers() {
        return debugPlayers;
    }

    public boolean isDamageExperienceEnabled() {
        return damageExperienceEnabled;
    }

    public void setDamageExperienceEnabled(boolean enabled) {
        damageExperienceEnabled = enabled;
    }

    /**
     * What the bottle and menu commands use: the global booster, which also makes the bottles,
     * and the profile menus.
     */
    public static class Boosters {

        private final GlobalBooster current;
        private final BoosterMenus inventories;

        /**
         * Package-private, so it is created from within this package, as onEnable does.
         */
        Boosters(GlobalBooster current, BoosterMenus inventories) {
            this.current = current;
            this.inventories = inventories;
        }

        public GlobalBooster getCurrent() {
            return current;
        }

        /**
         * Returns the same GlobalBooster as getCurrent, since that object also builds the bottles.
         */
        public GlobalBooster getBottles() {
            return current;
        }

        public BoosterMenus getInventories() {
            return inventories;
        }
    }
}
