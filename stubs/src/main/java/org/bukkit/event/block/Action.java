// Stand-in for CraftBukkit 1.7.10 (see README): what a player did with the item in hand.
package org.bukkit.event.block;

public enum Action {
	PHYSICAL, RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
