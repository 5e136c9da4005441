/*
 * Each piece is reached through one enum constant, where Keys.DEFAULT returns the logger of the
 * static BoosterPlugin.instance and Settings.CONFIG holds one General and one Texts.
 */
package app.skills;

import java.util.logging.Logger;

import app.plugin.BoosterPlugin;
import app.profile.LanguageConfig;

/**
 * Where MessageUtils finds its logger, its debug switch and its texts (language.yml).
 */
public class Lang {

    public enum Keys {
        DEFAULT;

        public Logger getLogger() {
            return BoosterPlugin.instance.getLogger();
        }
    }

    public enum Settings {
        CONFIG;

        public final General general = new General();
        public final Texts config = new Texts();
    }

    public static class General {
        /**
         * Starts false, and nothing shown here sets it.
         */
        public boolean debug;
    }

    public static class Texts {
        public String getValue(String key) {
            return LanguageConfig.getColoredMessage(key);
        }
    }
}
