package reflection;

import app.reflect.Result;

import org.bukkit.Bukkit;

/**
 * Finds the server's versioned classes; the version is the last package segment of the running server's class.
 */
public enum ClassFinder {
    NMS("net.minecraft.server."),
    CRAFTBUKKIT("org.bukkit.craftbukkit.");

    private final String root;

    ClassFinder(String root) {
        this.root = root;
    }

    // name is relative to the versioned package, e.g. "NBTTagByte" or "entity.CraftEntity"
    public Result<ClassHandle> find(String name) {
        return Result.call(() -> new ClassHandle(Class.forName(root + version() + "." + name)));
    }

    private static String version() {
        String serverPackage = Bukkit.getServer().getClass().getPackage().getName();
        return serverPackage.substring(serverPackage.lastIndexOf('.') + 1);
    }
}
