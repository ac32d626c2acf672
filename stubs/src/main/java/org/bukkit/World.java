// Stand-in for CraftBukkit 1.7.10 (see README): the one world; what happens in it is printed as "[world] …".
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class World {

	public List<Player> getPlayers() {
		List<Player> players = new ArrayList<Player>();
		for (Player p : Bukkit.getServer().getOnlinePlayers()) {
			if (p.getWorld() == this) {
				players.add(p);
			}
		}
		return players;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Server.show("world", "sound " + sound + " at " + location);
	}

	public void playEffect(Location location, Effect effect, int data) {
		Server.show("world", "effect " + effect + " at " + location);
	}
}
