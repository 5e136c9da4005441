package nbt.wrapper;

public class NbtLong extends NativeNumber {
    private NbtLong(Number value) {
        super("NBTTagLong", long.class, value);
    }

    // Reads the long held by a game NBTTagLong through its getter.
    public static NbtLong of(Object from) {
        return new NbtLong(read(from, "NBTTagLong", long.class));
    }

    @Override
    Number narrow(Number value) {
        return value.longValue();
    }
}
