/*
 * A package-private class that declares no members at all.
 */
package javassist.internal.security;

class PrivilegedActions {
}
