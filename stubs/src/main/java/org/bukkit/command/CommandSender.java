// Stand-in for CraftBukkit 1.7.10 (see README): a player or the console.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	String getName();
}
