package nbt.wrapper;

public class NbtString extends NbtValue {
    private final String value;

    private NbtString(String value) {
        this.value = value;
    }

    // Reads the data field of a game tag.
    public static NbtString of(Object from) {
        return new NbtString((String) NativeTags.field(from, "data"));
    }

    @Override
    Object getValue() {
        return value;
    }
}
