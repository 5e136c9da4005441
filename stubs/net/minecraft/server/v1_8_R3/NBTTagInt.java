// Stand-in for the server's int tag.
package net.minecraft.server.v1_8_R3;

public class NBTTagInt extends NBTNumber {
	public NBTTagInt(int data) { super(data, ""); }

	public byte getTypeId() { return 3; }
	public NBTBase clone() { return new NBTTagInt(asInt()); }
}
