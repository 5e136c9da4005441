// Stand-in for the server's string tag.
package net.minecraft.server.v1_8_R3;

public class NBTTagString extends NBTBase {
	final String data;

	public NBTTagString(String data) { this.data = data; }

	public byte getTypeId() { return 8; }
	public NBTBase clone() { return new NBTTagString(data); }
	public String toString() { return "\"" + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }
}
