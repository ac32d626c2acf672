// Stand-in for CraftBukkit 1.7.10 (see README): the server's main, a console where each line plays a player's part.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Main {

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	/** Loads the plugin, plays one action a line until "stop" or the end, then disables the plugin. */
	public static void run(BufferedReader in) throws Exception {
		Server server = new Server();
		server.enable();
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			String[] words = line.trim().split(" +", 3);
			if (words[0].isEmpty() || words[0].startsWith("#")) {
				continue;
			}
			try {
				act(server, words);
			} catch (RuntimeException e) {
				Server.show("console", "error: " + (e instanceof IllegalArgumentException ? e.getMessage() : e.toString()));
			}
		}
		server.disable();
	}

	/** words: the action, the player (or "console" with cmd), the rest of the line. */
	private static void act(Server server, String[] words) {
		if (words.length < 2) {
			throw new IllegalArgumentException("usage: ACTION NAME [ARGS…]");
		}
		String rest = words.length > 2 ? words[2] : "";
		if (words[0].equals("join")) {
			String[] pingAndPermissions = rest.split(" +");
			server.join(words[1], Integer.parseInt(pingAndPermissions[0]), pingAndPermissions.length > 1 ? Arrays.asList(pingAndPermissions[1].split(",")) : Arrays.<String>asList());
			return;
		}
		if (words[0].equals("cmd") && words[1].equals("console")) {
			server.dispatchCommand(server.getConsoleSender(), rest);
			return;
		}
		Player p = server.getPlayer(words[1]);
		if (p == null) {
			throw new IllegalArgumentException("no player " + words[1] + " online");
		}
		PluginManager pm = server.getPluginManager();
		switch (words[0]) {
		case "hold":
			p.getInventory().setHeldItemSlot(Integer.parseInt(rest));
			break;
		case "right":
			pm.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
			break;
		case "step":
			pm.callEvent(new PlayerInteractEvent(p, Action.PHYSICAL));
			break;
		case "click":
			Inventory menu = p.getOpenInventory();
			pm.callEvent(new InventoryClickEvent(p, menu != null ? menu : p.getInventory(), Integer.parseInt(rest), false));
			break;
		case "chat":
			server.chat(p, rest);
			break;
		case "cmd":
			server.dispatchCommand(p, rest);
			break;
		case "move":
			pm.callEvent(new PlayerMoveEvent(p));
			break;
		case "land":
			for (Snowball snowball : p.getSnowballs()) {
				pm.callEvent(new ProjectileHitEvent(snowball));
			}
			p.getSnowballs().clear();
			break;
		case "die":
			pm.callEvent(new PlayerDeathEvent(p));
			p.getInventory().clear();
			p.getInventory().setHelmet(null);
			break;
		case "respawn":
			pm.callEvent(new PlayerRespawnEvent(p));
			break;
		case "look":
			if (p.getOpenInventory() != null) {
				Server.show(p.getName(), "menu " + p.getOpenInventory());
			}
			Server.show(p.getName(), "inventory " + p.getInventory());
			Server.show(p.getName(), "helmet " + p.getInventory().getHelmet());
			break;
		default:
			throw new IllegalArgumentException("unknown action " + words[0]);
		}
	}
}
