/*
 * Wraps a by-name class lookup as a privileged action: run resolves the class through the current
 * thread's context class loader.
 */
package javassist.internal.security;

import java.security.PrivilegedExceptionAction;

class ClassForNameAction implements PrivilegedExceptionAction {
    final String className;
    final PrivilegedActions holder;

    ClassForNameAction(PrivilegedActions owner, String s) {
        holder = owner;
        className = s;
    }

    public Class loadTargetClass()
            throws ClassNotFoundException {
        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        // Passing true runs the class's static initializers; a null context loader makes forName
        // use the bootstrap loader.
        return Class.forName(className,
                true, contextClassLoader);
    }

    @Override
    public Object run() throws ClassNotFoundException {
        return loadTargetClass();
    }
}
