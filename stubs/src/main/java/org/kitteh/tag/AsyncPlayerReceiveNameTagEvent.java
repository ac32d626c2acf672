// Stand-in for TagAPI (see README): a player (the viewer) receives another's name tag, which a listener may change.
package org.kitteh.tag;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class AsyncPlayerReceiveNameTagEvent extends PlayerEvent {

	private final Player named;
	private String tag;

	public AsyncPlayerReceiveNameTagEvent(Player viewer, Player named, String tag) {
		super(viewer);
		this.named = named;
		this.tag = tag;
	}

	public Player getNamedPlayer() {
		return named;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
}
