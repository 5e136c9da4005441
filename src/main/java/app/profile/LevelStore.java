/*
 * Stores each player's progression in the rpg_players table, keyed by the UUID string, and keeps
 * an in-memory table of XP thresholds per level read from levels.yml when the store is built.
 * Readers select the whole row for a UUID and pull one column, falling back to -1 (0 or an empty
 * string in a few) when no row exists or the query fails. Writers are mostly UPDATEs, which change
 * nothing when the row is absent. Several writers call getLevel first, and when it returns -1 they
 * INSERT a fresh level-1 row instead of applying their change. All statements share the one
 * connection held by the plugin's Database, and createTable must have run before any of them.
 */
package app.profile;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import app.plugin.BoosterPlugin;
import app.profile.stats.Stat;

/**
 * Each method opens and closes its own PreparedStatement in try-with-resources; a SQLException is
 * printed (or, in the name lookups, dropped) and the caller only sees the fallback return value.
 */
public class LevelStore {

    private BoosterPlugin plugin;
    private Database database;

    private FileConfiguration levelsConfig;

    /**
     * Maps a level number to the XP threshold read from Levelconfig.Levels.<n>; the map is raw, so
     * values come back as Object and are cast when read.
     */
    private HashMap levels;
    /**
     * Starts as Levelconfig.Max_Level and can be lowered by loadLevels.
     */
    private int maxLevel;

    public LevelStore(BoosterPlugin plugin) {
        levels = new HashMap();
        this.plugin = plugin;
        this.database = plugin.getDatabase();
        // levelsConfig and maxLevel must be set before loadLevels runs, because its loop reads
        // both.
        this.levelsConfig = plugin.getConfigManager().loadConfig("levels.yml");
        this.maxLevel = levelsConfig.getInt("Levelconfig.Max_Level");
        loadLevels();
    }

    private static final String TABLE_NAME = "rpg_players";
    /**
     * Public and non-final, so it can be reassigned; only getUuidByName and getNameByUuid read it,
     * while every other query uses TABLE_NAME.
     */
    public String tableName = TABLE_NAME;


    /* Skills */

    // increment a stat
    public void incrementStat(Player player, Stat stat) {
        // Adds one to the stat's column inside the SQL, so no prior read is needed; with no row
        // for the UUID nothing changes.
        try (PreparedStatement st = database.connection.prepareStatement("UPDATE " + TABLE_NAME + " SET " + stat.getName() + " = " + stat.getName() + " +1 WHERE UUID = ?;")) {
            st.setString(1, player.getUniqueId().toString());
            st.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void removeSpendablePoint(Player player) {
        // Read then write in two queries: 3 spendable points become 2.
        setStat(player, "SpendableSP", getSpendableSP(player) - 1);
    }

    /**
     * Returns the given player's stat total
     *
     * @param player the player
     * @param stat   - stat column Enum value
     * @return the stat total if found, -1 otherwise
     */
    public int getStat(Player player, Stat stat) {
        // getInt throws SQLException for a column label not in the result set, so an unknown stat
        // name also ends in the -1 fallback.
        try (PreparedStatement st = database.connection.prepareStatement("SELECT * FROM " + TABLE_NAME + " WHERE UUID = ?")) {
            st.setString(1, player.getUniqueId().toString());
            ResultSet results = st.executeQuery();
            if (results.next()) {
                return results.getInt(stat.getName());
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns the given player's stat total minus one
     *
     * @param player the player
     * @param stat   - stat column Enum value
     * @return the stat total minus one, -2 if not found
     */
    public int getStatBase(Player player, Stat stat) {
        // A -1 from getStat becomes -2 here; a stat of 1 gives 0.
        return getStat(player, stat) - 1;
    }

/* Level handling */

    public void loadLevels() {
        levelsConfig.getConfigurationSection("Levelconfig.Levels");
        // The loop bound is read on every pass, so lowering maxLevel inside the loop also ends it.
        // Example: with Max_Level 10 and level 4 set to -1, levels 1–3 are stored and maxLevel
        // becomes 4.
        for (int i = 1; i <= maxLevel; i++) {
            if (levelsConfig.getInt("Levelconfig.Levels." + i) != -1) {
                levels.put(i, levelsConfig.getInt("Levelconfig.Levels." + i));
            } else {
                Bukkit.getConsoleSender().sendMessage(plugin.getStatusPrefix() + "§cLevel " + i + " §cis not ready!!!");
                Bukkit.getConsoleSender().sendMessage(plugin.getStatusPrefix() + "§cSetting the MAX level to " + i);
                maxLevel = i;
            }
        }

    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public boolean isMaxLevel(Player player) {
        // A missing row makes getLevel return -1, which counts as below any positive maximum.
        return getLevel(player) >= maxLevel;
    }

    /**
     * Returns the threshold stored under level + 1. Example: with maxLevel 10, level 3 reads
     * levels.get(4). At or above the maximum it returns -1.
     */
    public int getXpForLevel(int level) {
        if (level >= maxLevel) return -1;
        try {
            // A level with no map entry makes get return null, and the cast to int then throws
            // NullPointerException, which the catch turns into -1.
            return (int) levels.get(level + 1);
        } catch (NullPointerException e) {
            return -1;
        }
    }

    public void setLevel(OfflinePlayer player, int level) {
        // Resets XP to 0 and sets both point columns to two per level above 1. Example: level 5
        // stores 8 SkillPoints and 8 SpendableSP.
        try (PreparedStatement st = database.connection.prepareStatement("UPDATE " + TABLE_NAME + " SET XP=?, Level=?, SkillPoints=?, SpendableSP=? WHERE UUID=?")) {
            st.setInt(1, 0);
            st.setInt(2, level);
            st.setInt(3, (level * 2) - 2);
            st.setInt(4, (level * 2) - 2);
            st.setString(5, player.getUniqueId().toString());
            st.executeUpdate();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void addXp(Player player, int amount) {
        // When no row exists this branch only creates a level-1 row with zero XP, and amount is
        // not applied on this call.
        if (getLevel(player) == -1) {
            try (PreparedStatement st = database.connection.prepareStatement("INSERT INTO " + TABLE_NAME + " (Name,UUID,Level,XP,SkillPoints,SpendableSP) VALUES (?,?,1,0,0,0)")) {
                st.setString(1, player.getName());
                st.setString(2, player.getUniqueId().toString());
                st.executeUpdate();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            try (PreparedStatement st = database.connection.prepareStatement("UPDATE " + TABLE_NAME + " SET XP = ? WHERE UUID = ?")) {
                st.setString(2, player.getUniqueId().toString());
                // The new XP is computed from a separate read and written back as a whole value
                // rather than incremented in SQL. The setters can run in any order because each
                // one names its parameter index.
                st.setInt(1, getXp(player) + amount);
                st.executeUpdate();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    public void levelUp(Player player) {
        if (getLevel(player) == -1) {
            try (PreparedStatement st = database.connection.prepareStatement("INSERT INTO " + TABLE_NAME + " (Name,UUID,Level,XP,SkillPoints,SpendableSP) VALUES (?,?,1,0,0,0)")) {
                st.setString(1, player.getName());
                st.setString(2, player.getUniqueId().toString());
                st.executeUpdate();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            // Only Level is raised here; XP and both point columns stay as they were.
            try (PreparedStatement st = database.connection.prepareStatement("UPDATE " + TABLE_NAME + " SET Level = Level +1 WHERE UUID = ?")) {
                st.setString(1, player.getUniqueId().toString());
                st.executeUpdate();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    public void updateExpBooster(OfflinePlayer player, String amount) {
        if (getLevel(player) == -1) {
            // The new row starts with EXPBooster 0, and the requested amount is not applied on
            // this call.
            try (PreparedStatement st = database.connection.prepareStatement("INSERT INTO " + TABLE_NAME + " (Name,UUID,Level,XP,SkillPoints,SpendableSP,EXPBooster) VALUES (?,?,1,0,0,0,0)")) {
                st.setString(1, player.getName());
                st.setString(2, player.getUniqueId().toString());
                st.executeUpdate();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            try (PreparedStatement st = database.connection.prepareStatement("UPDATE " + TABLE_NAME + " SET EXPBooster = EXPBooster + ? WHERE UUID = ?")) {
                // Whitespace is removed before parsing. Example: " 2 5" becomes 25 and "-3" lowers
                // the count by 3. Text that is not a number throws NumberFormatException after the
                // statement is prepared; it is caught and nothing is written.
                int delta = Integer.parseInt(String.valueOf(amount).replaceAll("\\s+", ""));
                st.setInt(1, delta);
                st.setString(2, player.getUniqueId().toString());
                st.executeUpdate();
            } catch (SQLException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    public void addSkillPoints(Player player, int amount) {
        if (getLevel(player) == -1) {
            try (PreparedStatement st = database.connection.prepareStatement("INSERT INTO " + TABLE_NAME + " (Name,UUID,Level,XP,SkillPoints,SpendableSP,EXPBooster) VALUES (?,?,1,0,0,0,0)")) {
                st.setString(1, player.getName());
                st.setString(2, player.getUniqueId().toString());
                st.executeUpdate();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            // Both totals are raised by the same amount, each from its own read. Example:
            // SkillPoints 4 and SpendableSP 1 with amount 2 become 6 and 3.
            try (PreparedStatement st = database.connection.prepareStatement("UPDATE " + TABLE_NAME + " SET SkillPoints=? ,SpendableSP=? WHERE UUID = ?")) {
                st.setInt(1, (getColumnValue(player, "SkillPoints") + amount));
                st.setInt(2, (getColumnValue(player, "SpendableSP") + amount));
                st.setString(3, player.getUniqueId().toString());
                st.executeUpdate();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    public int getSpendableSP(Player player) {
        return getColumnValue(player, "SpendableSP");
    }

    public void setStat(Player player, String column, int amount) {
        // The column name is placed into the SQL text rather than bound as a parameter, so it must
        // exactly match a column of the table; only the value and the UUID are bound.
        try (PreparedStatement st = database.connection.prepareStatement("UPDATE " + TABLE_NAME + " SET " + column + "=? WHERE UUID=?")) {
            st.setInt(1, amount);
            st.setString(2, player.getUniqueId().toString());
            st.executeUpdate();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public int getColumnValue(Player player, String column) {
        // -1 is returned both when no row exists and when the query or column lookup fails.
        int value = -1;
        try (PreparedStatement st = database.connection.prepareStatement("SELECT * FROM " + TABLE_NAME + " WHERE UUID = ?")) {
            st.setString(1, player.getUniqueId().toString());
            ResultSet results = st.executeQuery();
            if (results.next()) {
                value = results.getInt(column);
                return value;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return value;
    }

    public String getUuidByName(String name) {
        String uuid = "";

        // Returns the UUID of the first row whose Name matches, or an empty string when there is
        // none or the query fails.
        try (PreparedStatement st = plugin.getDatabase().connection.prepareStatement("SELECT * FROM " + tableName + " WHERE Name= ?")) {
            st.setString(1, name);
            ResultSet results = st.executeQuery();
            if (results.next()) {
                uuid = results.getString("UUID");
            }
        } catch (SQLException e) {
        }
        return uuid;
    }

    public String getNameByUuid(String uuid) {
        String name = "";

        // Returns the name stored for the UUID, which registerPlayer refreshes at each
        // registration; otherwise an empty string.
        try (PreparedStatement st = plugin.getDatabase().connection.prepareStatement("SELECT * FROM " + tableName + " WHERE UUID= ?")) {
            st.setString(1, uuid);
            ResultSet results = st.executeQuery();
            if (results.next()) {
                name = results.getString("Name");
            }
        } catch (SQLException e) {
        }
        return name;
    }

    public boolean playerExists(String uuid) {
        try (PreparedStatement st = database.connection.prepareStatement("SELECT * FROM " + TABLE_NAME + " WHERE UUID = ?")) {
            st.setString(1, uuid);
            ResultSet results = st.executeQuery();
            if (results.next()) {
                // True only when a row was found and its UUID value is not SQL NULL.
                return results.getString("UUID") != null;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True when the player's row holds at least one booster.
     */
    public boolean hasBooster(String uuid) {
        try (PreparedStatement st = database.connection.prepareStatement("SELECT EXPBooster FROM " + TABLE_NAME + " WHERE UUID = ?")) {
            st.setString(1, uuid);
            ResultSet results = st.executeQuery();
            if (results.next()) {
                // JDBC getInt returns 0 for SQL NULL, so a NULL booster count reads as no booster.
                return results.getInt("EXPBooster") > 0;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean playerNameExists(String player) {
        try (PreparedStatement st = plugin.getDatabase().connection.prepareStatement("SELECT * FROM " + TABLE_NAME + " WHERE Name= ?")) {
            st.setString(1, player);
            ResultSet results = st.executeQuery();
            if (results.next()) {
                return results.getString("Name") != null;
            }
            // Reached only when no row matched; the ResultSet is also closed when its statement
            // closes at the end of the try block.
            results.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void createTable() {
        // The stat column names come from Stat.getName(), so the schema follows the enum. UUID is
        // the primary key, which allows one row per player.
        database.update("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(UUID VARCHAR(64), Name VARCHAR(16), Level INT(16), XP INT(16), SkillPoints INT(16), SpendableSP INT (16), Role VARCHAR(64),"
                + Stat.DAMAGE.getName() + " INT(16),"
                + Stat.ATTACK_SPEED.getName() + " INT(16),"
                + Stat.CRIT_DAMAGE.getName() + " INT(16),"
                + Stat.BOW_DAMAGE.getName() + " INT(16),"
                + Stat.HEALTH.getName() + " INT(16),"
                + Stat.DEFENSE.getName() + " INT(16),EXPBooster INT(16), PRIMARY KEY (UUID)); ");
    }

    public void registerPlayer(Player player) {
        if (!playerExists(player.getUniqueId().toString())) {
            // The stat column names here must stay in step with Stat.getName() as used in
            // createTable. UUID is parameter 1 and Name is parameter 2, whatever order the
            // setters run in.
            try (PreparedStatement st = database.connection.prepareStatement("INSERT INTO " + TABLE_NAME + " (UUID,Name,Level,XP,SkillPoints,SpendableSP,Role,Damage,Attack_Speed,Critical_Hit,Bow_Damage,Hearts,Armor,EXPBooster) VALUES (?,?,1,0,0,0,?,1,1,1,1,1,1,0)")) {
                st.setString(2, player.getName());
                st.setString(1, player.getUniqueId().toString());
                // New rows start at level 1 with zero XP, no points, Role "NONE", every stat at 1
                // and no boosters. The inserts in addXp, levelUp, updateExpBooster and
                // addSkillPoints leave Role and the stat columns unset.
                st.setString(3, "NONE");
                st.executeUpdate();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            // For an existing player only the Name is rewritten, so lookups by name follow a
            // rename once the player registers again.
            try (PreparedStatement st = database.connection.prepareStatement("UPDATE " + TABLE_NAME + " SET Name=? WHERE UUID=?")) {
                st.setString(1, player.getName());
                st.setString(2, player.getUniqueId().toString());
                st.executeUpdate();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes an OfflinePlayer so levels can be read for players who are not online. Its -1 result
     * is the "no row" signal that addXp, levelUp, updateExpBooster and addSkillPoints check.
     */
    public int getLevel(OfflinePlayer player) {
        int value = -1;
        try (PreparedStatement st = database.connection.prepareStatement("SELECT * FROM " + TABLE_NAME + " WHERE UUID = ?")) {
            st.setString(1, player.getUniqueId().toString());
            ResultSet results = st.executeQuery();
            if (results.next()) {
                value = results.getInt("Level");
                return value;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return value;
    }

    public int getXp(Player player) {
        int value = -1;
        try (PreparedStatement st = database.connection.prepareStatement("SELECT * FROM " + TABLE_NAME + " WHERE UUID = ?")) {
            st.setString(1, player.getUniqueId().toString());
            ResultSet results = st.executeQuery();
            if (results.next()) {
                value = results.getInt("XP");
                return value;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return value;
    }

    public HashMap getLevels() {
        // Returns the live map rather than a copy, so changes made by a caller also change what
        // getXpForLevel returns.
        return this.levels;
    }

    public int getExpBooster(OfflinePlayer player) {
        // Defaults to 0 rather than -1, so a missing row and a row with no boosters give the same
        // result.
        int value = 0;
        try (PreparedStatement st = database.connection.prepareStatement("SELECT * FROM " + TABLE_NAME + " WHERE UUID = ?")) {
            st.setString(1, player.getUniqueId().toString());
            ResultSet results = st.executeQuery();
            if (results.next()) {
                value = results.getInt("EXPBooster");
                return value;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return value;
    }
}
