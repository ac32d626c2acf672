// Stand-in for CraftBukkit 1.7.10 (see README): the NMS player: its ping and its connection.
package net.minecraft.server.v1_7_R4;

public class EntityPlayer {

	public int ping;
	public PlayerConnection playerConnection;

	public EntityPlayer(String name, int ping) {
		this.ping = ping;
		this.playerConnection = new PlayerConnection(name);
	}
}
