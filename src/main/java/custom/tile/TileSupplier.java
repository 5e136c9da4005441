/*
 * Each get builds a new instance of the given class through its no-argument constructor; on
 * InstantiationException or IllegalAccessException it logs the error and returns the fallback
 * supplier's result instead.
 */
package custom.tile;

import core.Holder;

import java.util.function.Supplier;
import java.util.logging.Level;

final class TileSupplier implements Supplier {

    final Class tileClass;
    final Supplier fallback;

    TileSupplier(Class c, Supplier supplier){
        this.tileClass = c;
        this.fallback = supplier;
    }

    @Override
    public Object get() {
        Object tile;
        try {
            tile = tileClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            Holder.instance.logger.log(Level.SEVERE, "Error while creating custom " +
                    "tile instance! ", e);
            tile = fallback.get();
        }
        return tile;
    }
}
