package nbt.wrapper;

import app.reflect.Result;
import reflect.ConstructorWrapper;
import reflection.ClassFinder;

import java.lang.reflect.Field;

// Builds and reads the game's own NBT tags.
final class NativeTags {
    private NativeTags() {
    }

    // A new game tag of the given simple name, through its constructor taking one valueType.
    static Object create(String name, Class valueType, Object value) {
        ConstructorWrapper constructor = (ConstructorWrapper) ClassFinder.NMS.find(name).unwrap()
                .constructors().matching(valueType).accessor().unwrap();
        return constructor.newInstance(value).unwrap();
    }

    // A field of a game tag, whatever its access.
    static Object field(Object tag, String name) {
        return Result.call(() -> {
            Field field = tag.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(tag);
        }).unwrap();
    }
}
