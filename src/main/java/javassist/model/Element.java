/*
 * Something that reports an int weight for a given name.
 */
package javassist.model;

public interface Element {
    int getWeight(String name);
}
