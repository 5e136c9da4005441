package javassist.model.factory;

// What a Factory creates.
public interface Element {
}
