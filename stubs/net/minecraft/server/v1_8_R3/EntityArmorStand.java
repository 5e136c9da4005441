// Stand-in for the server's armor stand.
package net.minecraft.server.v1_8_R3;

public class EntityArmorStand extends Entity {}
