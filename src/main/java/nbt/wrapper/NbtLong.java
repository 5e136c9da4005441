package nbt.wrapper;

import reflection.ClassFinder;

public class NbtLong extends NbtNumber {
    private long value;

    private NbtLong(long value) {
        this.value = value;
    }

    // Reads the long held by a game NBTTagLong through its getter.
    public static NbtLong of(Object from) {
        return new NbtLong((Long) MethodFinder.findByReturnType(ClassFinder.NMS.find("NBTTagLong").unwrap(), long.class).invoke(from, new Object[0]).unwrap());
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
        this.value = value.longValue();
    }

    // A new game NBTTagLong holding the value.
    @Override
    public Object copy() {
        return NativeTags.create("NBTTagLong", long.class, value);
    }
}
