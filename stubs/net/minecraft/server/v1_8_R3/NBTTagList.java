// Stand-in for the server's list tag.
package net.minecraft.server.v1_8_R3;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> list = new ArrayList<>();

	/**
	 * Takes any tag type; the server's list refuses mixed types.
	 */
	public void add(NBTBase tag) { list.add(tag); }
	public int size() { return list.size(); }
	public String getString(int i) { return list.get(i) instanceof NBTTagString s ? s.data : ""; }

	public byte getTypeId() { return 9; }

	public NBTBase clone() {
		NBTTagList c = new NBTTagList();
		list.forEach(t -> c.add(t.clone()));
		return c;
	}

	public String toString() { return list.stream().map(String::valueOf).collect(Collectors.joining(",", "[", "]")); }
}
