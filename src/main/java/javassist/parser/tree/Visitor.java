/*
 * Declares a visitor over parse-tree nodes, with one overloaded visit method per node class, so
 * each implementation supplies separate handling for lists, pairs, symbols, literals, statements,
 * declarations and blocks.
 */
package javassist.parser.tree;

public interface Visitor {
    void visit(ListNode node);
    void visit(PairNode node);
    void visit(SymbolNode node);
    void visit(MemberNode node);
    void visit(VariableNode node);
    void visit(KeywordNode node);
    void visit(StringNode node);
    void visit(IntegerNode node);
    void visit(DoubleNode node);
    void visit(ExpressionNode node);
    void visit(StatementNode node);
    void visit(DeclarationNode node);
    void visit(BlockNode node);
}
