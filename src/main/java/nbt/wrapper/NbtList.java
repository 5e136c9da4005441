/*
 * Wraps a game NBTTagList as a list of wrapped values, read once from its private list field.
 */
package nbt.wrapper;

import java.util.ArrayList;
import java.util.List;

public class NbtList extends NbtValue {
    private final List<NbtValue> list = new ArrayList<>();

    // Wraps each element of a game NBTTagList.
    public static NbtList of(Object from) {
        NbtList wrapped = new NbtList();
        // The field is read reflectively, and each element goes through NbtValue.wrap in its
        // original order.
        for (Object tag : (List) NativeTags.field(from, "list")) {
            wrapped.list.add(NbtValue.wrap(tag));
        }
        return wrapped;
    }

    @Override
    Object getValue() {
        // Returns the live list, not a copy.
        return list;
    }
}
