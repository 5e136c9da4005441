package reflection;

public class ClassHandle {
    private final Class type;

    ClassHandle(Class type) {
        this.type = type;
    }

    public Class getType() {
        return type;
    }

    public ConstructorHandle constructors() {
        return new ConstructorHandle(type);
    }

    // The handle is its own loader: the lookups below act on its class.
    public ClassHandle getLoader() {
        return this;
    }

    public MethodHandle getMethod(String name) {
        return new MethodHandle(type, name);
    }
}
