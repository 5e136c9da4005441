/*
 * Opens one JDBC connection to MariaDB from the MySQL keys of a Bukkit config and runs plain SQL
 * updates on it, while LevelStore reads the public connection field directly for its prepared
 * statements.
 */
package app.profile;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * The MariaDB connection behind rpg_players, opened from the MySQL settings in config.yml.
 */
public class Database {

    public Connection connection;

    public Database(FileConfiguration config) throws SQLException {
        connection = DriverManager.getConnection("jdbc:mariadb://" + config.getString("MySQL.host") + ":" + config.getInt("MySQL.port")
                + "/" + config.getString("MySQL.database"), config.getString("MySQL.username"), config.getString("MySQL.password"));
    }

    /**
     * Failures are only printed, so a caller such as createTable cannot tell whether the statement
     * ran.
     */
    public void update(String sql) {
        try (Statement st = connection.createStatement()) {
            st.executeUpdate(sql);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
