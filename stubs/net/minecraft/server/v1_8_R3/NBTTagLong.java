// Stand-in for the server's long tag.
package net.minecraft.server.v1_8_R3;

public class NBTTagLong extends NBTNumber {
	public NBTTagLong(long data) { super(data, "L"); }

	public byte getTypeId() { return 4; }
	public NBTBase clone() { return new NBTTagLong(asLong()); }
}
