// Stand-in for the server's int array tag.
package net.minecraft.server.v1_8_R3;

import java.util.Arrays;

public class NBTTagIntArray extends NBTBase {
	private final int[] data;

	public NBTTagIntArray(int[] data) { this.data = data; }

	public byte getTypeId() { return 11; }
	public NBTBase clone() { return new NBTTagIntArray(data.clone()); }
	public String toString() { return "[I;" + Arrays.toString(data).replaceAll("[\\[\\] ]", "") + "]"; }
}
