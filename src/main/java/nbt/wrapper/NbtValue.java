/*
 * Base type for wrappers around native NBT tag objects, each subclass exposing its underlying
 * value through a package-private getter. The static factory turns a raw tag object into the
 * matching wrapper by delegating to a per-type factory method.
 */
package nbt.wrapper;

public abstract class NbtValue {
    abstract Object getValue();

    // Picks the wrapper by the simple class name of the native NBT tag; unknown tags give null
    public static NbtValue wrap(Object o) {
        // A null argument throws NullPointerException from getClass. Matching on the simple name
        // ignores the package, so any class with the same name matches.
        switch (o.getClass().getSimpleName()) {
            case "NBTTagByte":
                return NBTTagByte.fromObject(o);
            case "NBTTagShort":
                return NbtShort.of(o);
            case "NBTTagInt":
                return NbtInt.of(o);
            case "NBTTagLong":
                return NbtLong.of(o);
            case "NBTTagFloat":
                return NbtFloat.of(o);
            case "NBTTagDouble":
                return NbtDouble.of(o);
            case "NBTTagByteArray":
                return NbtByteArray.of(o);
            case "NBTTagIntArray":
                return NbtIntArray.of(o);
            case "NBTTagString":
                return NbtString.of(o);
            case "NBTTagCompound":
                return NbtCompound.of(o);
            case "NBTTagList":
                return NbtList.of(o);
            default:
                return null;
        }
    }
}
