// Stand-in for CraftBukkit 1.7.10 (see README): the world effects the plugin plays.
package org.bukkit;

public enum Effect {
	ENDER_SIGNAL, SMOKE
}
