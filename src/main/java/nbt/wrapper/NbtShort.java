package nbt.wrapper;

import reflection.ClassFinder;

public class NbtShort extends NbtNumber {
    private short value;

    private NbtShort(short value) {
        this.value = value;
    }

    // Reads the short held by a game NBTTagShort through its getter.
    public static NbtShort of(Object from) {
        return new NbtShort((Short) MethodFinder.findByReturnType(ClassFinder.NMS.find("NBTTagShort").unwrap(), short.class).invoke(from, new Object[0]).unwrap());
    }

    @Override
    Object getValue() {
        return value;
    }

    @Override
    public double toDouble() {
        return value;
    }

    @Override
    public void setValue(Number value) {
        this.value = value.shortValue();
    }

    // A new game NBTTagShort holding the value.
    @Override
    public Object copy() {
        return NativeTags.create("NBTTagShort", short.class, value);
    }
}
