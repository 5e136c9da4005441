// Stand-in for Bukkit's HandlerList (the server dispatches by parameter type).
package org.bukkit.event;

public class HandlerList {}
