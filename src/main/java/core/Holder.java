package core;

import java.util.logging.Logger;

import reflection.ClassFinder;

/**
 * The plugin's logger, held for code that has no plugin at hand; {@link #instance} is set at enable.
 */
public class Holder {
    public static Holder instance;
    public static final TileEntityHolder tileEntityHolder = new TileEntityHolder();

    public final Logger logger;

    public Holder(Logger logger) {
        this.logger = logger;
    }

    public static class TileEntityHolder {
        public final TileEntityAccess tileEntityAccess = TileEntityAccess.NMS_TILEENTITY;
    }

    public enum TileEntityAccess {
        NMS_TILEENTITY;

        // The server's TileEntity class.
        public Class tileEntityClass() {
            return ClassFinder.NMS.find("TileEntity").unwrap().getType();
        }
    }
}
