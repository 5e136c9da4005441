package nbt.wrapper;

import reflection.ClassFinder;

public class NbtDouble extends NbtNumber {
    private double value;

    private NbtDouble(double value) {
        this.value = value;
    }

    // Reads the double held by a game NBTTagDouble through its getter.
    public static NbtDouble of(Object from) {
        return new NbtDouble((Double) MethodFinder.findByReturnType(ClassFinder.NMS.find("NBTTagDouble").unwrap(), double.class).invoke(from, new Object[0]).unwrap());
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
        this.value = value.doubleValue();
    }

    // A new game NBTTagDouble holding the value.
    @Override
    public Object copy() {
        return NativeTags.create("NBTTagDouble", double.class, value);
    }
}
