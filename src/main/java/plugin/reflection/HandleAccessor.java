/*
 * Resolves CraftEntity's no-argument getHandle method once, in static initialization, and keeps it
 * for reuse.
 */
package plugin.reflection;

import app.reflect.MethodReflector;
import reflection.ClassFinder;

// CraftEntity.getHandle(): a Bukkit entity's server-side entity.
final class HandleAccessor {
    static final MethodReflector GET_HANDLE = ClassFinder.CRAFTBUKKIT.find("entity.CraftEntity").unwrap()
            .getLoader().getMethod("getHandle").withParameters().resolve().unwrap();

    private HandleAccessor() {
    }
}
