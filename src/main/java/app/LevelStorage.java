package app;

import app.level.Pages;
import java.io.File;
import java.io.IOException;
import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.FloatBinaryTag;

/**
 * The root compound of a gzip NBT file such as level.dat, read when created and written by save().
 */
public class LevelStorage implements Pages {
    private final File file;
    private CompoundBinaryTag root;

    public LevelStorage(File file) throws IOException {
        this.file = file;
        root = BinaryTagIO.reader().read(file.toPath(), BinaryTagIO.Compression.GZIP);
    }

    /** 0 when the key is absent. */
    public float getFloat(String key) {
        return root.getFloat(key);
    }

    /** Null when the key is absent. */
    public BinaryTag get(String key) {
        return root.get(key);
    }

    /** Stored as a float tag, the one type callers put. */
    public void put(String key, Object value) {
        root = root.put(key, FloatBinaryTag.of((Float) value));
    }

    public void save() throws IOException {
        BinaryTagIO.writer().write(root, file.toPath(), BinaryTagIO.Compression.GZIP);
    }
}
