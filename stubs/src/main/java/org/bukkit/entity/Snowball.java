// Stand-in for CraftBukkit 1.7.10 (see README): a thrown snowball; it lands where it was thrown from.
package org.bukkit.entity;

import org.bukkit.Location;

public class Snowball extends Entity {

	public Snowball(Location location) {
		super(location);
	}
}
