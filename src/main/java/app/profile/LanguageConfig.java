/*
 * Loads a language YAML file from the plugin's data folder into shared static state and resolves
 * message keys against it, falling back to the key itself when no text is stored. loadConfig
 * should run first; before that, lookups see an empty configuration and return the key or null.
 */
package app.profile;

import app.plugin.BoosterPlugin;
import app.skills.MessageUtils;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

public class LanguageConfig {
    private static YamlConfiguration config = new YamlConfiguration();

    public static YamlConfiguration loadConfig() {
        File dataFolder = BoosterPlugin.instance.getDataFolder();
        File languageFile = new File(dataFolder, "language.yml");

        // Copy the bundled default file when none exists yet
        if (!languageFile.exists()) {
            BoosterPlugin.instance.saveResource("language.yml", false);
        }

        // Replaces the shared configuration, so a reload discards earlier values.
        config = YamlConfiguration.loadConfiguration(languageFile);

        return config;
    }

    public static String getMessage(String key) {
        if (!config.isSet(key)) {
            return key;
        }

        if (config.isString(key)) {
            return config.getString(key);
        }

        if (config.isList(key)) {
            // List entries become one newline-separated string, e.g. ["a","b"] gives "a\nb".
            return String.join("\n", config.getStringList(key).toArray(new String[0]));
        }

        // Other value types, such as numbers or sections, also fall back to the key.
        return key;
    }

    public static List getMessageList(String key) {
        if (!config.isSet(key)) {
            return null;
        }

        if (config.isList(key)) {
            List messages = config.getStringList(key);

            return messages;
        }

        return null;
    }

    public static String getColoredMessage(String message) {
        return MessageUtils.colorize(getMessage(message));
    }

    public static String getPrefixedMessage(String message) {
        String coloredMessage = getColoredMessage(message);
        String prefix = getColoredMessage("messages.plugin prefix");

        // A message that resolves to empty text stays empty with no prefix; an empty prefix leaves
        // the message alone; otherwise they are joined by one space.
        String prefixedMessage = coloredMessage.isEmpty() ? "" : (prefix.isEmpty() ? coloredMessage : prefix + " " + coloredMessage);

        return MessageUtils.colorize(prefixedMessage);
    }
}
