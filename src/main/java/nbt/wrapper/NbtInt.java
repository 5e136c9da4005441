package nbt.wrapper;

import reflection.ClassFinder;

public class NbtInt extends NbtNumber {
    private int value;

    private NbtInt(int value) {
        this.value = value;
    }

    // Reads the int held by a game NBTTagInt through its getter.
    public static NbtInt of(Object from) {
        return new NbtInt((Integer) MethodFinder.findByReturnType(ClassFinder.NMS.find("NBTTagInt").unwrap(), int.class).invoke(from, new Object[0]).unwrap());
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
        this.value = value.intValue();
    }

    // A new game NBTTagInt holding the value.
    @Override
    public Object copy() {
        return NativeTags.create("NBTTagInt", int.class, value);
    }
}
