/*
 * A checked exception that adds no message or fields of its own.
 */
package javassist;

public class Failure extends Exception {
}
