// Stand-in for the server's NBT tag base.
package net.minecraft.server.v1_8_R3;

public abstract class NBTBase {
	public abstract byte getTypeId();

	public abstract NBTBase clone();

	public boolean equals(Object o) { return o != null && o.getClass() == getClass() && o.toString().equals(toString()); }
	public int hashCode() { return toString().hashCode(); }
}
