package nbt.wrapper;

import java.util.LinkedHashMap;
import java.util.Map;

public class NbtCompound extends NbtValue {
    private final Map<String, Object> map = new LinkedHashMap<>();

    // Wraps each value of a game NBTTagCompound.
    public static NbtCompound of(Object from) {
        NbtCompound wrapped = new NbtCompound();
        ((Map<String, Object>) NativeTags.field(from, "map")).forEach((key, tag) -> wrapped.set(key, NbtValue.wrap(tag)));
        return wrapped;
    }

    public void set(String key, Object value) {
        map.put(key, value);
    }

    public Object get(String key) {
        return map.get(key);
    }

    // The child compound under key; an empty one is created and stored when there is none.
    public NbtCompound getCompound(String key) {
        return (NbtCompound) map.computeIfAbsent(key, absent -> new NbtCompound());
    }

    // Puts every entry of other here; where both hold a compound under a key, the two merge instead.
    public void merge(NbtCompound other) {
        other.map.forEach((key, value) -> {
            if (value instanceof NbtCompound && map.get(key) instanceof NbtCompound) {
                getCompound(key).merge((NbtCompound) value);
            } else {
                map.put(key, value);
            }
        });
    }

    @Override
    Object getValue() {
        return map;
    }
}
