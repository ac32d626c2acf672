// Stand-in for CraftBukkit 1.7.10 (see README): the sounds the plugin plays.
package org.bukkit;

public enum Sound {
	CAT_MEOW, ENDERMAN_TELEPORT, PISTON_RETRACT, SUCCESSFUL_HIT, VILLAGER_NO
}
