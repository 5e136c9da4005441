/*
 * Abstract node with a fixed weight of seven, scored and matched by its default name.
 */
package javassist.model.items;

import javassist.model.Element;

public abstract class Item extends Node {
    public abstract void accept(Node node);

    @Override
    public int weight() {
        return 7;
    }

    @Override
    public int score(Element e) {
        // The score is the element's weight stored under this node's default name.
        return e.getWeight(defaultName());
    }

    @Override
    public boolean same(Node other) {
        // Nodes of any class match when their default names are equal.
        return defaultName().equals(other.defaultName());
    }
}
