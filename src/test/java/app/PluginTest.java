package app;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.PreparedStatement;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.jupiter.api.BeforeAll;

import app.plugin.BoosterPlugin;
import app.profile.Database;

/**
 * Starts the server stand-in with the plugin once for all tests (MariaDB as in config.yml) and
 * runs console lines on it. The table is dropped first, so that the plugin's enable creates it.
 */
public abstract class PluginTest {

    static CraftServer server;

    @BeforeAll
    static void startServer() throws Exception {
        if (server != null) return;
        new Database(YamlConfiguration.loadConfiguration(new InputStreamReader(PluginTest.class.getResourceAsStream("/config.yml"), "UTF-8")))
                .connection.createStatement().executeUpdate("DROP TABLE IF EXISTS rpg_players");
        server = CraftServer.start(Files.createTempDirectory("rpglevels").toFile());
    }

    /** Runs the console lines and returns all they printed, one line each. */
    protected static String run(String... lines) {
        StringBuilder out = new StringBuilder();
        for (String line : lines) for (String printed : server.run(line)) out.append(printed).append('\n');
        return out.toString();
    }

    /** Drops the rows of these players, then lets them join with new ones. */
    protected static void joinNew(String... names) throws Exception {
        for (String name : names) {
            try (PreparedStatement st = BoosterPlugin.instance.getDatabase().connection.prepareStatement("DELETE FROM rpg_players WHERE Name = ?")) {
                st.setString(1, name);
                st.executeUpdate();
            }
            run("quit " + name, "join " + name);
        }
    }
}
