/*
 * An empty class that declares no fields, constructors or methods.
 */
package javassist.parser.tree;

public class SymbolNode {
}
