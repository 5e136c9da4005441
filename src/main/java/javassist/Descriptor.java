/*
 * Static factories pick a Descriptor subtype by argument type, and the base class treats every
 * entry as equal and supplies fixed JVM method descriptors.
 */
package javassist;

public class Descriptor {
  Descriptor() {}

  public static Descriptor of(String objectName) {
    return new StringDescriptor(objectName);
  }

  public static Descriptor of(int value) {
    return new IntDescriptor(value);
  }

  public static Descriptor of(long value) {
    return new LongDescriptor(value);
  }

  int compare(Table.Entry entry) {
    return 0;
  }

  String getDescriptor() {
    return objectDescriptor();
  }

  static String objectDescriptor() {
    // This is the method descriptor for a method that takes Object[] and returns Object.
    return "([Ljava/lang/Object;)Ljava/lang/Object;";
  }

  String getVoidDescriptor() {
    return voidDescriptor();
  }

  static String voidDescriptor() {
    return "([Ljava/lang/Object;)V";
  }
}
