// Stand-in for CraftBukkit 1.7.10 (see README): a player's connection; a packet sent is shown as "[NAME] packet …".
package net.minecraft.server.v1_7_R4;

import org.bukkit.Server;

public class PlayerConnection {

	private final String name;

	public PlayerConnection(String name) {
		this.name = name;
	}

	public void sendPacket(Object packet) {
		Server.show(name, "packet " + packet);
	}
}
