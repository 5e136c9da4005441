/*
 * An abstract maker of Elements, each from an int argument, or an array of them.
 */
package javassist.model.factory;

public abstract class Factory {
    protected abstract Element create(int i);

    protected abstract Element[] createArray(int i);
}
