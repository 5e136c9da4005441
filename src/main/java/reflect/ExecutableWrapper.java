/*
 * Holds one reflective Executable and exposes its name and parameter types to subclasses. Two
 * wrappers are equal only when they are the same class and wrap equal executables.
 */
package reflect;

import java.lang.reflect.Executable;
import java.util.Objects;

public abstract class ExecutableWrapper extends app.reflect.BaseMethodAccessor {
  private Executable executable;
  
  protected ExecutableWrapper(Executable executable) {
    this.executable = executable;
  }
  
  public String getName() {
    return executable.getName();
  }
  
  public Class[] getParameterTypes() {
    return executable.getParameterTypes();
  }

  public Executable getExecutable() {
    return executable;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes means wrappers of different subclasses never match, even over the
    // same executable.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExecutableWrapper other = (ExecutableWrapper) o;
    return Objects.equals(executable, other.executable);
  }
  
  @Override
  public int hashCode() {
    return Objects.hash(executable);
  }

}
