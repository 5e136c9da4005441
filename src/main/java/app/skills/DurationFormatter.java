/*
 * Splits a Duration into whole counts of days, hours, minutes, seconds and milliseconds, starting
 * from a chosen unit, and writes each count into its lowercase placeholder in a pattern string.
 */
package app.skills;

import java.time.Duration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DurationFormatter {
    /**
     * Insertion order runs from the largest to the smallest unit, and formatDuration walks the
     * units in that order.
     */
    private final static Map UNIT_MILLIS = new LinkedHashMap();

    static {
        final int millisecond = 1;
        final int second = millisecond * 1000;
        final int minute = second * 60;
        final int hour = minute * 60;

        UNIT_MILLIS.put(TimeUnit.DAYS, hour * 24);
        UNIT_MILLIS.put(TimeUnit.HOURS, hour);
        UNIT_MILLIS.put(TimeUnit.MINUTES, minute);
        UNIT_MILLIS.put(TimeUnit.SECONDS, second);
        UNIT_MILLIS.put(TimeUnit.MILLISECONDS, millisecond);
    }

    private DurationFormatter() {
    }

    // Replaces "{unit}" placeholders in the pattern, starting at the given unit and going down.
    public static String formatDuration(Duration duration, String pattern, TimeUnit unit) {
        Iterator it = UNIT_MILLIS.keySet().iterator();
        // Stops just past the start unit; the check below throws if that unit is absent or is the
        // last one.
        while (it.hasNext() && it.next() != unit) {
        }

        if (!it.hasNext()) {
            throw new IllegalArgumentException();
        }

        TimeUnit current = unit;
        long remaining = duration.toMillis();
        String result = pattern;
        do {
            // For 3,725,000 ms from HOURS: hours 1, minutes 2, seconds 5, milliseconds 0, so
            // "{hours}:{minutes}:{seconds}" becomes "1:2:5".
            long unitMillis = ((Integer) UNIT_MILLIS.get(current)).intValue();
            long value = remaining / unitMillis;
            result = result.replace("{" + current.name().toLowerCase() + "}", String.valueOf(value));
            remaining %= unitMillis;
            // The last unit is formatted too; then there is none left.
            current = it.hasNext() ? (TimeUnit) it.next() : null;
        } while (current != null);
        return result;
    }
}
