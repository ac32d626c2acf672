// Stand-in for CraftBukkit 1.7.10 (see README): the 1.7 particle packet, shown by its name, position and count.
package net.minecraft.server.v1_7_R4;

import java.util.Locale;

public class PacketPlayOutWorldParticles {

	private final String name;
	private final float x, y, z;
	private final int count;

	public PacketPlayOutWorldParticles(String name, float x, float y, float z, float offsetX, float offsetY, float offsetZ, float speed, int count) {
		this.name = name;
		this.x = x;
		this.y = y;
		this.z = z;
		this.count = count;
	}

	@Override
	public String toString() {
		return String.format(Locale.ROOT, "particles %s at %.1f,%.1f,%.1f x%d", name, x, y, z, count);
	}
}
