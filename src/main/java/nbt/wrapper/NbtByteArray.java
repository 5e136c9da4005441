package nbt.wrapper;

public class NbtByteArray extends NbtValue {
    private final byte[] value;

    private NbtByteArray(byte[] value) {
        this.value = value;
    }

    // Reads the data field of a game tag.
    public static NbtByteArray of(Object from) {
        return new NbtByteArray((byte[]) NativeTags.field(from, "data"));
    }

    @Override
    Object getValue() {
        return value;
    }
}
