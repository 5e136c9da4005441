package custom.tile;

import java.lang.reflect.Field;

final class Accessors {
    private Accessors() {
    }

    // The field, made readable whatever its access.
    static Field access(Field field) {
        field.setAccessible(true);
        return field;
    }
}
