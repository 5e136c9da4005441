// Stand-in for the server's float tag.
package net.minecraft.server.v1_8_R3;

public class NBTTagFloat extends NBTNumber {
	public NBTTagFloat(float data) { super(data, "f"); }

	public byte getTypeId() { return 5; }
	public NBTBase clone() { return new NBTTagFloat(asFloat()); }
}
