package javassist;

// What a Comparer compares values in.
public class Context {
}
