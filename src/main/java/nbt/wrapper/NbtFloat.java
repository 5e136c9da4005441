package nbt.wrapper;

import reflection.ClassFinder;

public class NbtFloat extends NbtNumber {
    private float value;

    private NbtFloat(float value) {
        this.value = value;
    }

    // Reads the float held by a game NBTTagFloat through its getter.
    public static NbtFloat of(Object from) {
        return new NbtFloat((Float) MethodFinder.findByReturnType(ClassFinder.NMS.find("NBTTagFloat").unwrap(), float.class).invoke(from, new Object[0]).unwrap());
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
        this.value = value.floatValue();
    }

    // A new game NBTTagFloat holding the value.
    @Override
    public Object copy() {
        return NativeTags.create("NBTTagFloat", float.class, value);
    }
}
