/*
 * Spawns an armor stand in the first loaded world to supply a server-side entity handle, and keeps
 * the Bukkit entity so remove can despawn it later.
 */
package plugin.reflection;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

final class ArmorStandEntity implements EntityWrapper {
    /**
     * Set only by getHandle, so getHandle must run before remove.
     */
    private Entity entity;

    @Override
    public Object getHandle() {
        // Fails fast when no world is loaded, because get(0) below needs one.
        if (Bukkit.getWorlds().isEmpty()) {
            throw new IllegalStateException("Called me before at least one world was loaded...");
        }

        // Spawns an armor stand at the first world's spawn and returns its server-side handle
        final World world = Bukkit.getWorlds().get(0);
        this.entity = world.spawnEntity(world.getSpawnLocation(), EntityType.ARMOR_STAND);
        return HandleAccessor.GET_HANDLE.invoke(this.entity, new Object[0]).unwrap();
    }

    @Override
    public void remove() {
        this.entity.remove();
    }

    @Override
    public reflection.ClassHandle getAccess() {
        return reflection.ClassFinder.NMS.find("Entity").unwrap();
    }
}
