// Stand-in for Bukkit's Entity; as in 1.12 it is a command sender.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.command.CommandSender;
import org.bukkit.metadata.Metadatable;
import org.bukkit.util.Vector;

public interface Entity extends Metadatable, CommandSender {
	EntityType getType();
	UUID getUniqueId();
	Vector getVelocity();
	void setVelocity(Vector velocity);
	void remove();
}
