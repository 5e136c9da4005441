// Stand-in for the server's tile entity with its 1.8 registry maps f and g.
package net.minecraft.server.v1_8_R3;

import java.util.HashMap;
import java.util.Map;

public abstract class TileEntity {
	private static Map<String, Class<? extends TileEntity>> f = new HashMap<>();
	private static Map<Class<? extends TileEntity>, String> g = new HashMap<>();
}
