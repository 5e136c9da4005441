package app.collect.level;

import app.level.Pages;
import app.ApplicationException;
import app.LevelStorage;

import java.io.File;
import java.io.IOException;

public class LevelSave {

    /** The base level storage. */
    private final LevelStorage storage;

    protected LevelSave(File file) throws IOException {
        this.storage = new LevelStorage(file);
    }

    /**
     * Returns the base level storage.
     */
    public LevelStorage getStorage() {
        return this.storage;
    }

    /**
     * Returns the level data.
     */
    public Pages getData() {
        // The storage itself serves as the level data, so this returns the same object as
        // getStorage.
        return this.storage;
    }

    /**
     * Saves the level data.
     */
    public void save() {
        try {
            this.storage.save();
        } catch (IOException e) {
            // Wraps the checked IOException so callers need not declare it; the original is kept
            // as the cause.
            throw new ApplicationException("Error when saving level data!", e);
        }
    }

    /**
     * Returns the stored health value.
     */
    public float getHealth() {
        return this.storage.getFloat("Health");
    }

    /**
     * Sets the stored health value.
     */
    public void setHealth(float health) {
        this.storage.put("Health", Float.valueOf(health));
    }
}
