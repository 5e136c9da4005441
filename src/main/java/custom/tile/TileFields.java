/*
 * Looks up the declared static fields "f" and "g" on the tile entity class reached through Holder,
 * passes each Field through Accessors.access and returns its value, so reflection failures reach
 * the caller as checked exceptions.
 */
package custom.tile;

import core.Holder;

import java.lang.reflect.Field;
import java.util.Map;

// Reads static fields of the NMS tile entity class through reflection.
class TileFields {

    private TileFields() {
    }

    static Object tileEntityField() throws IllegalAccessException, NoSuchFieldException {
        Field field = Accessors.access(Holder.tileEntityHolder
                .tileEntityAccess
                .NMS_TILEENTITY
                .tileEntityClass()
                .getDeclaredField("f"));
        // A null receiver works only because the field is static; on an instance field get(null)
        // throws NullPointerException.
        return field.get(null);
    }

    static Map tileRegistryField() throws IllegalAccessException, NoSuchFieldException {
        Field field = Accessors.access(Holder.tileEntityHolder
                .tileEntityAccess
                .NMS_TILEENTITY
                .tileEntityClass()
                .getDeclaredField("f"));
        // Raw cast: a value that is not a Map fails here with ClassCastException.
        return (Map) field.get(null);
    }

    static Map tileNameField() throws IllegalAccessException, NoSuchFieldException {
        Field field = Accessors.access(Holder.tileEntityHolder
                .tileEntityAccess
                .NMS_TILEENTITY
                .tileEntityClass()
                .getDeclaredField("g"));
        return (Map) field.get(null);
    }
}
