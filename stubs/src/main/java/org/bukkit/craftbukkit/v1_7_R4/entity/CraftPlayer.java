// Stand-in for CraftBukkit 1.7.10 (see README): the server's player, whose handle is the NMS player.
package org.bukkit.craftbukkit.v1_7_R4.entity;

import java.util.Collection;

import net.minecraft.server.v1_7_R4.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {

	private final EntityPlayer handle;

	public CraftPlayer(String name, int ping, Location location, Collection<String> permissions) {
		super(name, location, permissions);
		this.handle = new EntityPlayer(name, ping);
	}

	public EntityPlayer getHandle() {
		return handle;
	}
}
