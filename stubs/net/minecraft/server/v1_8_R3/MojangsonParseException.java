// Stand-in for the server's Mojangson syntax error.
package net.minecraft.server.v1_8_R3;

public class MojangsonParseException extends Exception {
	public MojangsonParseException(String message) { super(message); }
}
