/*
 * Wraps one byte as an NBT number and converts it to and from the game's own byte tag through
 * reflection: fromObject reads a game tag's byte into a new wrapper, and copy builds a new game
 * tag from the held byte.
 */
package nbt.wrapper;

import java.util.Objects;

import reflection.ClassFinder;
import reflect.ConstructorWrapper;

public class NBTTagByte extends NbtNumber {
    // Reflective handle to the game's NBTTagByte(byte) constructor
    private static final ConstructorWrapper tagConstructor = (ConstructorWrapper) ClassFinder.NMS.find("NBTTagByte").get().constructors().matching(new Class[] { byte.class }).accessor().get();
   private byte value;
   
   public NBTTagByte(byte value) {
     this.value = value;
  }
   
   @Override
   public void setValue(Number value) {
      Objects.requireNonNull(value, "value can not be null!");
      // Narrowing keeps only the low eight bits, so 300 is stored as 44.
      this.value = value.byteValue();
  }
   
   @Override
   public double toDouble() {
    return this.value;
  }
   
   @Override
   public Object copy() {
    // getValue supplies the byte boxed as a Byte for the constructor's byte parameter.
    return tagConstructor.newInstance(getValue()).get();
  }

   @Override
   Object getValue() {
    return this.value;
  }
  
  // Reads the byte held by a game NBTTagByte instance
  public static NbtValue fromObject(Object from) {
    // Finds the game tag's method that returns byte and calls it on from with no arguments.
    Byte value = (Byte) MethodFinder.findByReturnType(ClassFinder.NMS.find("NBTTagByte").get(), byte.class).invoke(from, new Object[0]).get();
    // A null result is stored as 0.
    return new NBTTagByte((value == null) ? 0 : value.byteValue());
  }
   
   @Override
   public String toString() {
    return "NBTTagByte{value=" + this.value + '}';
  }
   
   @Override
   public boolean equals(Object o) {
    if (this == o) return true; 
    if (!(o instanceof NBTTagByte)) return false; 
    NBTTagByte that = (NBTTagByte)o;
    // Equality depends only on the held byte, matching hashCode.
    return (this.value == that.value);
  }
   
   @Override
   public int hashCode() {
    return Objects.hash(this.value);
  }
}
