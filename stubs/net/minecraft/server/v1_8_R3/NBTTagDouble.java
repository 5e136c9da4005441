// Stand-in for the server's double tag.
package net.minecraft.server.v1_8_R3;

public class NBTTagDouble extends NBTNumber {
	public NBTTagDouble(double data) { super(data, "d"); }

	public byte getTypeId() { return 6; }
	public NBTBase clone() { return new NBTTagDouble(asDouble()); }
}
