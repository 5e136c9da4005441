// Stand-in for the server's byte tag.
package net.minecraft.server.v1_8_R3;

public class NBTTagByte extends NBTNumber {
	public NBTTagByte(byte data) { super(data, "b"); }

	public byte getTypeId() { return 1; }
	public NBTBase clone() { return new NBTTagByte(asByte()); }
}
