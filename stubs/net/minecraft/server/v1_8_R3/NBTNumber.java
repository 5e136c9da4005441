// Stand-in for the server's number tag base (NBTBase.NBTNumber in 1.8).
package net.minecraft.server.v1_8_R3;

public abstract class NBTNumber extends NBTBase {
	private final Number data;
	private final String suffix;

	NBTNumber(Number data, String suffix) { this.data = data; this.suffix = suffix; }

	public long asLong() { return data.longValue(); }
	public int asInt() { return data.intValue(); }
	public short asShort() { return data.shortValue(); }
	public byte asByte() { return data.byteValue(); }
	public double asDouble() { return data.doubleValue(); }
	public float asFloat() { return data.floatValue(); }

	public String toString() { return data + suffix; }
}
