// Stand-in for the server's short tag.
package net.minecraft.server.v1_8_R3;

public class NBTTagShort extends NBTNumber {
	public NBTTagShort(short data) { super(data, "s"); }

	public byte getTypeId() { return 2; }
	public NBTBase clone() { return new NBTTagShort(asShort()); }
}
