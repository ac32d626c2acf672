// Stand-in for CraftBukkit 1.7.10 (see README): a class whose @EventHandler methods receive events.
package org.bukkit.event;

public interface Listener {
}
