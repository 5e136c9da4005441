/*
 * An abstract node that reports its weight, a score against an Element, its sameness to another
 * node and a default name.
 */
package javassist.model.items;

import javassist.model.Element;

public abstract class Node {
    public abstract int weight();

    public abstract int score(Element e);

    public abstract boolean same(Node other);

    public abstract String defaultName();
}
