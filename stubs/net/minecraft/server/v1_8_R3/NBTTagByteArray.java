// Stand-in for the server's byte array tag.
package net.minecraft.server.v1_8_R3;

import java.util.Arrays;

public class NBTTagByteArray extends NBTBase {
	private final byte[] data;

	public NBTTagByteArray(byte[] data) { this.data = data; }

	public byte getTypeId() { return 7; }
	public NBTBase clone() { return new NBTTagByteArray(data.clone()); }
	/**
	 * Lists the bytes; 1.8 prints their count.
	 */
	public String toString() { return "[B;" + Arrays.toString(data).replaceAll("[\\[\\] ]", "") + "]"; }
}
