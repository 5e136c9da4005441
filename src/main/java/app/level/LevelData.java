package app.level;

import app.LevelStorage;
import app.ApplicationException;
import java.io.File;
import java.io.IOException;

public class LevelData {
    private final LevelStorage storage;

    /**
     * Any IOException from opening the storage file reaches the caller unchanged.
     */
    protected LevelData(File file) throws IOException {
        storage = new LevelStorage(file);
    }

    public LevelStorage getStorage() {
        return storage;
    }

    /**
     * Returns the same storage object as getStorage, seen through the Pages type, so pages and
     * fields such as health share one backing store.
     */
    public Pages getPages() {
        return storage;
    }

    /**
     * Rethrows IOException as ApplicationException, so callers need no throws clause.
     */
    public void save() {
        try {
            storage.save();
        } catch(IOException e) {
            throw new ApplicationException("Error when saving level data!", e);
        }
    }

    public float getHealth() {
        // The "Health" key must match the one setHealth writes, or reads will not see stored
        // values.
        return storage.getFloat("Health");
    }

    public void setHealth(float health) {
        storage.put("Health", health);
    }
}
