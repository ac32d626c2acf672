// Stand-in for CraftBukkit 1.7.10 (see README): an event; a cancelled flag stays on it.
package org.bukkit.event;

public class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
