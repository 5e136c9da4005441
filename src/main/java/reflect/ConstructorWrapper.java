/*
 * Wraps a reflective Constructor so it can be called through Result.call like other accessors.
 * Equality and hashing use the wrapped constructor, and resolve returns this same wrapper.
 */
package reflect;

import app.reflect.Result;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.util.Objects;

public class ConstructorWrapper extends ExecutableWrapper {

  public ConstructorWrapper(Constructor constructor) {
    super(constructor);
  }

  protected ExecutableWrapper self() {
    return this;
  }
  
  public Constructor getConstructor() {
    // The cast holds because the only constructor here hands the parent a Constructor.
    return (Constructor) super.getExecutable();
  }
  
  // Makes the constructor accessible before calling it, so non-public constructors work too
  public Result newInstance(Object... args) {
    return Result.call(() -> {
      Constructor ctor = getConstructor();
      ctor.setAccessible(true);
      // The varargs array is passed through, so its length and types must match the constructor's
      // parameters.
      return ctor.newInstance(args);
    });
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check keeps a subclass from ever equalling a plain ConstructorWrapper.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConstructorWrapper other = (ConstructorWrapper) o;
    return Objects.equals(getConstructor(), other.getConstructor());
  }
  
  @Override
  public int hashCode() {
    return Objects.hash(getConstructor());
  }


  @Override
  public Executable getExecutable() {
    return getConstructor();
  }


  @Override
  protected app.reflect.BaseMethodAccessor resolve() {
    // A constructor needs no further lookup, so the wrapper serves as its own accessor.
    return self();
  }
}
