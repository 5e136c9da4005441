package nbt.wrapper;

import reflection.ClassFinder;

// A number held the way a game number tag of the given simple name and primitive type holds it.
abstract class NativeNumber extends NbtNumber {
    private final String tagName;
    private final Class type;
    private Number value;

    NativeNumber(String tagName, Class type, Number value) {
        this.tagName = tagName;
        this.type = type;
        this.value = narrow(value);
    }

    // Reads the value held by a game tag of that name through the getter returning the type.
    static Number read(Object from, String tagName, Class type) {
        return (Number) MethodFinder.findByReturnType(ClassFinder.NMS.find(tagName).unwrap(), type).invoke(from, new Object[0]).unwrap();
    }

    // The value as the tag's primitive type holds it.
    abstract Number narrow(Number value);

    @Override
    Object getValue() {
        return value;
    }

    @Override
    public double toDouble() {
        return value.doubleValue();
    }

    @Override
    public void setValue(Number value) {
        this.value = narrow(value);
    }

    // A new game tag of that name holding the value.
    @Override
    public Object copy() {
        return NativeTags.create(tagName, type, value);
    }
}
