package nbt.wrapper;

public class NbtFloat extends NativeNumber {
    private NbtFloat(Number value) {
        super("NBTTagFloat", float.class, value);
    }

    // Reads the float held by a game NBTTagFloat through its getter.
    public static NbtFloat of(Object from) {
        return new NbtFloat(read(from, "NBTTagFloat", float.class));
    }

    @Override
    Number narrow(Number value) {
        return value.floatValue();
    }
}
