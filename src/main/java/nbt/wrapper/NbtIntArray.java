package nbt.wrapper;

public class NbtIntArray extends NbtValue {
    private final int[] value;

    private NbtIntArray(int[] value) {
        this.value = value;
    }

    // Reads the data field of a game tag.
    public static NbtIntArray of(Object from) {
        return new NbtIntArray((int[]) NativeTags.field(from, "data"));
    }

    @Override
    Object getValue() {
        return value;
    }
}
