/*
 * A checked exception that declares no message or fields of its own.
 */
package javassist;

public class LookupFailure extends Exception {
}
