/*
 * A callback that receives one Element at a time through visit.
 */
package javassist.internal.reflect;

public interface ElementConsumer {
    void visit(Element element);
}
