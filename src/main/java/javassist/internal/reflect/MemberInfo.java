/*
 * Holds one class member's owner name, member name, descriptor and modifier bits, copied in
 * unchanged by the constructor.
 */
package javassist.internal.reflect;

class MemberInfo {
  String className;
  String memberName;
  String descriptor;
  int modifiers;

  MemberInfo(String className, String memberName,

    String descriptor, int modifiers)

    {
      this.className = className;
      this.memberName = memberName;
      this.descriptor = descriptor;
      this.modifiers = modifiers;

    }
  }
