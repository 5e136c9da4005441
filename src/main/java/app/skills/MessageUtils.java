/*
 * Static helpers that turn arbitrary objects into chat text, add or strip colour codes, send the
 * result to the console, one sender or the whole server, plus small collection, chance and vector
 * utilities. nameOf is the shared conversion step: colorize, stripColors, replaceTokens and every
 * send method rely on it. The message prefix is read from Lang.Settings.CONFIG on each send, so
 * edits to it apply at once. The server handles are captured when the class first loads, so it may
 * only be loaded once Bukkit.getServer() returns a server.
 */
package app.skills;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.util.Vector;

public class MessageUtils {

    /**
     * Used by debug to obtain the logger that debug lines are written to.
     */
    public static final Lang.Keys KEYS = Lang.Keys.DEFAULT;
    public static final Server SERVER;
    public static final ConsoleCommandSender CONSOLE;
    public static final PluginManager PLUGIN_MANAGER;
    static final BukkitScheduler SCHEDULER;

    /**
     * Null gives an empty string and strings pass through unchanged. Otherwise it tries a public
     * no-argument name() (an enum constant yields its constant name), then getName(), and falls
     * back to toString(). A missing or failing method only moves on to the next attempt.
     */
    public static String nameOf(Object obj) {

        if (obj == null) return "";
        if (obj instanceof String) return (String) obj;

        Class clazz = obj.getClass();
        try {
            Method method = clazz.getMethod("name");
            return (String) method.invoke(obj);
        } catch (ReflectiveOperationException ignored) {
        }

        try {
            Method method = clazz.getMethod("getName");
            return (String) method.invoke(obj);
        } catch (ReflectiveOperationException ignored) {
        }

        return obj.toString();

    }

    /**
     * Does the same lookup as nameOf but expects a List result. Null input returns null, and an
     * object with neither method gives a new empty list.
     */
    public static List nameList(final Object obj) {
        if (obj == null) return null;
        if (obj instanceof List) return (List) obj;

        Class clazz = obj.getClass();
        Method method;

        try {
            method = clazz.getMethod("name");
            return (List) method.invoke(obj);
        } catch (ReflectiveOperationException ignored) {
        }

        try {
            method = clazz.getMethod("getName");
            return (List) method.invoke(obj);
        } catch (ReflectiveOperationException ignored) {
        }

        return MessageUtils.listOf();
    }

    public static String colorize(final Object obj) {
        // '&' is the alternate code character, so "&aHi" becomes "Hi" with the real section-sign
        // green code in front.
        return ChatColor.translateAlternateColorCodes('&', nameOf(obj));
    }

    public static String[] colorizeAll(final Object... objs) {
        String[] result = new String[objs.length];
        for (int i = 0; i < objs.length; ++i) {
            result[i] = colorize(objs[i]);
        }
        return result;
    }

    public static String stripColors(final Object obj) {
        return ChatColor.stripColor(nameOf(obj));
    }

    /**
     * Keys are replaced in list order on the joined text, so a later key also matches text that an
     * earlier replacement inserted. Example: obj ["Hi %p/nBye"], keys ["%p"], values ["Bob"] gives
     * ["Hi Bob", "Bye"].
     */
    public static List replaceTokens(final Object obj, final List<String> keys, final List values, final Object... fordebugfix) {
        final List result = new ArrayList();
        final int amount = keys.size();

        // Keys and values are paired by index, so unequal sizes are rejected before any text is
        // built.
        if (amount != values.size()) {
            throw new IllegalArgumentException("You must have the same number of keys and values!");
        }

        final List<String> list = nameList(obj);
        final StringBuilder builder = new StringBuilder();

        // List elements are joined with no separator; only "/n" tokens create line breaks.
        for (int i = 0; i < list.size(); ++i) {
            builder.append(list.get(i));
        }

        String str = builder.toString();

        for (int i = 0; i < amount; ++i) {
            str = str.replace(keys.get(i), nameOf(values.get(i)));
        }
        // Lines are separated by the literal "/n" token
        String[] stringArray = str.split("/n");

        for (String line : Arrays.asList(stringArray)) {
            // An empty List value renders as "[]" through toString, so text like "a[],b" becomes
            // "ab".
            line = line.replace("[],", "");
            result.add(line);

        }
        return result;
    }

    public static void debug(final String... lines) {
        // Nothing is logged unless the debug flag in the general config section is set.
        if (!Lang.Settings.CONFIG.general.debug) return;
        final Logger logger = KEYS.getLogger();
        for (final String line : lines) {
            // Section signs are turned back into '&' so colour codes appear as readable text in
            // the log rather than being interpreted.
            final String colored = line.replace('§', '&');
            logger.info("[Debug] " + colored);
        }
    }

    public static void logPrefixed(final Object... msg) {
        // A single empty message is skipped, but empty entries among several messages are still
        // sent.
        if (msg.length == 1 && nameOf(msg[0]).isEmpty()) return;
        for (final Object line : msg) {

            final String stripped = stripColors(line);
            final String pre = Lang.Settings.CONFIG.config.getValue("messages.plugin prefix");

            // Both prefix and line are stripped of colour codes for the plain console output.
            MessageUtils.CONSOLE.sendMessage(stripColors(pre) + " " + stripped);
        }
    }

    public static void sendPrefixed(final Object... msg) {
        if (msg.length == 1 && nameOf(msg[0]).isEmpty()) return;
        for (final Object line : msg) {
            final String colored = colorize(line);
            final String pre = Lang.Settings.CONFIG.config.getValue("messages.plugin prefix");

            // Goes to the console through logMessage, which colourises the joined text again and
            // so also translates '&' codes in the prefix.
            MessageUtils.logMessage(pre + " " + colored);
        }
    }

    public static void logMessage(final Object... msg) {
        if (msg.length == 1 && nameOf(msg[0]).isEmpty()) return;
        for (final Object line : msg) {
            final String colored = colorize(line);
            MessageUtils.CONSOLE.sendMessage(colored);
        }
    }

    public static void broadcast(final boolean prefixed, final Object... msg) {
        for (final Object line : msg) {
            final String colored = colorize(line);

            // Lines that are empty after colourising are skipped one by one, so blank entries
            // never produce empty broadcasts.
            if (!colored.isEmpty()) {
                final String pre = Lang.Settings.CONFIG.config.getValue("messages.plugin prefix") + " ";
                MessageUtils.SERVER.broadcastMessage((prefixed ? pre : "") + colored);
            }
        }
    }

    public static void tell(final CommandSender sender, final Object... msg) {
        for (final Object line : msg) {
            final String colored = colorize(line);
            if (!colored.isEmpty()) {
                sender.sendMessage(colored);
            }
        }
    }

    public static List copyList(final Collection original) {
        return new ArrayList(original);
    }

    public static List listOf(Object... objects) {
        ArrayList store = new ArrayList();
        Collections.addAll(store, objects);

        return store;
    }

    public static boolean chance(final double actual) {
        // Math.random() lies in [0, 1), so 0.25 succeeds about a quarter of the time, 0 or less
        // never succeeds and 1 or more always does.
        return Math.random() < actual;
    }

    public static Map copyMap(final Map original) {
        return new HashMap(original);
    }

    public static Map newMap() {
        return new HashMap();
    }

    public static List toLowerList(final Collection<String> input) {
        final List result = listOf();
        for (final String string : input) {
            result.add(string.toLowerCase());
        }
        return result;
    }

    public static List<String> filterByPrefix(final List<String> list, final String prefix) {
        final List<String> result = listOf();
        for (final String str : list) {
            // Matching is case-sensitive, and an empty prefix keeps every entry.
            if (str.startsWith(prefix) || str.equals(prefix)) {
                result.add(str);
            }
        }
        return result;
    }


    /**
     * Returns the unit vector pointing from b toward a, or null if either location is missing.
     */
    public static Vector directionBetween(final Location a, final Location b) {
        if (a == null || b == null) {
            return null;
        }
        final Vector vec1 = a.toVector();
        final Vector vec2 = b.toVector();
        // toVector gives a fresh vector, so subtract changing vec1 leaves location a untouched.
        // For equal locations normalize divides by a length of zero, and copyVector turns the
        // resulting NaN components into 0.
        final Vector direction = vec1.subtract(vec2).normalize();
        return copyVector(direction);
    }

    // Copies the vector with every component made finite
    public static Vector copyVector(final Vector original) {
        final double x = finite(original.getX());
        final double y = finite(original.getY());
        final double z = finite(original.getZ());
        return new Vector(x, y, z);
    }

    // NaN becomes 0, infinities become -1 or 1
    public static double finite(final double input) {
        if (Double.isNaN(input)) {
            return 0.0;
        }
        if (Double.isInfinite(input)) {
            return (input < 0.0) ? -1.0 : 1.0;
        }
        return input;
    }

    static {
        // SERVER is assigned first because the other three handles are read from it.
        SERVER = Bukkit.getServer();
        CONSOLE = MessageUtils.SERVER.getConsoleSender();
        PLUGIN_MANAGER = MessageUtils.SERVER.getPluginManager();
        SCHEDULER = MessageUtils.SERVER.getScheduler();
    }
}
