// Stand-in for CraftBukkit 1.7.10 (see README): a velocity or direction.
package org.bukkit.util;

import java.util.Locale;

public class Vector {

	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector multiply(double m) {
		x *= m;
		y *= m;
		z *= m;
		return this;
	}

	public Vector setY(double y) {
		this.y = y;
		return this;
	}

	@Override
	public String toString() {
		// + 0.0 turns -0.0 into 0.0
		return String.format(Locale.ROOT, "%.1f,%.1f,%.1f", x + 0.0, y + 0.0, z + 0.0);
	}
}
