package nbt.wrapper;

public class NbtDouble extends NativeNumber {
    private NbtDouble(Number value) {
        super("NBTTagDouble", double.class, value);
    }

    // Reads the double held by a game NBTTagDouble through its getter.
    public static NbtDouble of(Object from) {
        return new NbtDouble(read(from, "NBTTagDouble", double.class));
    }

    @Override
    Number narrow(Number value) {
        return value.doubleValue();
    }
}
