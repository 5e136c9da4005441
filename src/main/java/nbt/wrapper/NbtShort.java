package nbt.wrapper;

public class NbtShort extends NativeNumber {
    private NbtShort(Number value) {
        super("NBTTagShort", short.class, value);
    }

    // Reads the short held by a game NBTTagShort through its getter.
    public static NbtShort of(Object from) {
        return new NbtShort(read(from, "NBTTagShort", short.class));
    }

    @Override
    Number narrow(Number value) {
        return value.shortValue();
    }
}
