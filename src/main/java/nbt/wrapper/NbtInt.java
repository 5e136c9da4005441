package nbt.wrapper;

public class NbtInt extends NativeNumber {
    private NbtInt(Number value) {
        super("NBTTagInt", int.class, value);
    }

    // Reads the int held by a game NBTTagInt through its getter.
    public static NbtInt of(Object from) {
        return new NbtInt(read(from, "NBTTagInt", int.class));
    }

    @Override
    Number narrow(Number value) {
        return value.intValue();
    }
}
