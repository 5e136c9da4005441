// Stand-in for the server's entity (a Bukkit entity's handle).
package net.minecraft.server.v1_8_R3;

public class Entity {}
