/*
 * Abstract base holding an integer amount, leaving apply and reset to subclasses; amount starts at
 * zero.
 */
package app.decimate.modifiers;

public abstract class StatModifier
{
    protected int amount;
    public abstract void apply();
    public abstract void reset();

}
