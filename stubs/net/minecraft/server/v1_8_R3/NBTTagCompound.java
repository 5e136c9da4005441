// Stand-in for the server's compound tag.
package net.minecraft.server.v1_8_R3;

import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class NBTTagCompound extends NBTBase {
	/**
	 * A TreeMap, so toString lists keys in sorted order; the server's compound keeps a hash map
	 * whose order is not fixed.
	 */
	private final Map<String, NBTBase> map = new TreeMap<>();

	public void set(String key, NBTBase value) { map.put(key, value); }
	public NBTBase get(String key) { return map.get(key); }
	public boolean hasKey(String key) { return map.containsKey(key); }
	public void remove(String key) { map.remove(key); }
	public boolean isEmpty() { return map.isEmpty(); }
	public void setInt(String key, int value) { map.put(key, new NBTTagInt(value)); }
	public int getInt(String key) { return map.get(key) instanceof NBTNumber n ? n.asInt() : 0; }
	public void setString(String key, String value) { map.put(key, new NBTTagString(value)); }
	public String getString(String key) { return map.get(key) instanceof NBTTagString s ? s.data : ""; }
	public NBTTagCompound getCompound(String key) { return map.get(key) instanceof NBTTagCompound c ? c : new NBTTagCompound(); }

	public byte getTypeId() { return 10; }

	public NBTBase clone() {
		NBTTagCompound c = new NBTTagCompound();
		map.forEach((k, v) -> c.set(k, v.clone()));
		return c;
	}

	public String toString() {
		return map.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
	}
}
