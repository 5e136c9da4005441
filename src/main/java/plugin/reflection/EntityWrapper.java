/*
 * Abstracts an entity that gives a raw handle, removal and its reflective class.
 */
package plugin.reflection;

public interface EntityWrapper {
    Object getHandle();

    void remove();

    reflection.ClassHandle getAccess();
}
