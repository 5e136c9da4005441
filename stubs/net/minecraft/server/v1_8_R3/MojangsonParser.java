// Stand-in for the server's Mojangson reader: a flat {key:value,...}.
package net.minecraft.server.v1_8_R3;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads only flat compounds: a value holding braces or brackets, such as a nested compound or
 * list, throws, where the server's parser reads nesting.
 */
public class MojangsonParser {
	private static final Pattern ENTRY = Pattern.compile("\\s*([\\w.+-]+)\\s*:\\s*(\"(?:[^\"\\\\]|\\\\.)*\"|[^,\"{}\\[\\]]*?)\\s*(,|$)");

	public static NBTTagCompound parse(String text) throws MojangsonParseException {
		String s = text.trim();
		if (!s.startsWith("{") || !s.endsWith("}")) throw new MojangsonParseException("Invalid tag encountered, expected '{' as first char and '}' as last: " + text);
		NBTTagCompound tag = new NBTTagCompound();
		Matcher m = ENTRY.matcher(s.substring(1, s.length() - 1));
		int at = 0;
		while (at < m.regionEnd() && m.find(at) && m.start() == at && !m.group(2).isEmpty()) {
			tag.set(m.group(1), value(m.group(2)));
			at = m.end();
		}
		if (at < m.regionEnd() && !s.substring(1, s.length() - 1).isBlank()) throw new MojangsonParseException("Unexpected text at " + (at + 1) + ": " + text);
		return tag;
	}

	private static NBTBase value(String v) {
		if (v.startsWith("\"")) return new NBTTagString(v.substring(1, v.length() - 1).replaceAll("\\\\(.)", "$1"));
		try {
			String n = v.substring(0, v.length() - 1);
			switch (Character.toLowerCase(v.charAt(v.length() - 1))) {
				case 'b': return new NBTTagByte(Byte.parseByte(n));
				case 's': return new NBTTagShort(Short.parseShort(n));
				case 'l': return new NBTTagLong(Long.parseLong(n));
				case 'f': return new NBTTagFloat(Float.parseFloat(n));
				case 'd': return new NBTTagDouble(Double.parseDouble(n));
				default: return v.contains(".") ? new NBTTagDouble(Double.parseDouble(v)) : new NBTTagInt(Integer.parseInt(v));
			}
		} catch (NumberFormatException e) {
			return new NBTTagString(v);
		}
	}
}
