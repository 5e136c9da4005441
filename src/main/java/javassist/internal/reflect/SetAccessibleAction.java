/*
 * Wraps a single setAccessible call with a stored flag as a PrivilegedAction, so
 * AccessController.doPrivileged can run it; run returns null.
 */
package javassist.internal.reflect;

import java.lang.reflect.AccessibleObject;
import java.security.PrivilegedAction;

class SetAccessibleAction implements PrivilegedAction {
  final AccessibleObject object;
  final boolean flag;
  
  SetAccessibleAction(AccessibleObject obj, boolean f) {
    this.object = obj;
    this.flag = f;
  }

  public Void run() {
    this.object.setAccessible(this.flag);
    return null;
  }
}
