/*
 * Numeric wrappers derive every integer conversion by rounding the subclass's double, so 2.5 gives
 * 3.
 */
package nbt.wrapper;

public abstract class NbtNumber extends NbtValue {
    public int toInt() {
        return (int) Math.round(toDouble());
    }

    public long toLong() {
        return Math.round(toDouble());
    }

    public abstract double toDouble();

    public float toFloat() {
        return (float) toDouble();
    }

    /**
     * Narrowing the rounded int wraps around, so 300.0 yields 44.
     */
    public byte toByte() {
        return (byte) toInt();
    }

    public short toShort() {
        return (short) toInt();
    }

    public abstract void setValue(Number value);

    public abstract Object copy();
}
