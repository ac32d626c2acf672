// Stand-in for CraftBukkit 1.7.10 (see README): the server. It loads the plugin from plugin.yml, holds the players and
// commands, plays TagAPI's part on a join, and prints on stdout, one line each, what a client would show.
package org.bukkit;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.kitteh.tag.AsyncPlayerReceiveNameTagEvent;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final Map<String, CraftPlayer> players = new LinkedHashMap<String, CraftPlayer>();
	private final World world = new World();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			show("console", message);
		}

		public String getName() {
			return "CONSOLE";
		}
	};
	private JavaPlugin plugin;

	public static void show(String who, String what) {
		System.out.println("[" + who + "] " + what);
	}

	/** Loads the plugin as CraftBukkit does: plugin.yml, its commands, then main's onEnable. */
	@SuppressWarnings("unchecked")
	public void enable() throws Exception {
		Map<String, Object> description;
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Bukkit.setServer(this);
		Map<String, Object> declared = (Map<String, Object>) description.get("commands");
		if (declared != null) {
			for (String name : declared.keySet()) {
				commands.put(name.toLowerCase(), new PluginCommand(name));
			}
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public void disable() {
		plugin.onDisable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public Collection<CraftPlayer> getOnlinePlayers() {
		return players.values();
	}

	public CraftPlayer getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	/** A player joins; "op" among the permissions makes an op. TagAPI then asks each pair of players for the other's tag. */
	public CraftPlayer join(String name, int ping, Collection<String> permissions) {
		CraftPlayer p = new CraftPlayer(name, ping, new Location(world, 0.5, 64, 0.5, 0, 0), permissions);
		players.put(name.toLowerCase(), p);
		PlayerJoinEvent join = pluginManager.callEvent(new PlayerJoinEvent(p, ChatColor.YELLOW + name + " joined the game."));
		if (join.getJoinMessage() != null) {
			show("broadcast", join.getJoinMessage());
		}
		for (CraftPlayer other : players.values()) {
			if (other != p) {
				showTag(other, p);
				showTag(p, other);
			}
		}
		return p;
	}

	private void showTag(Player viewer, Player named) {
		String tag = pluginManager.callEvent(new AsyncPlayerReceiveNameTagEvent(viewer, named, named.getName())).getTag();
		show(viewer.getName(), "name tag of " + named.getName() + ": " + tag);
	}

	public void chat(Player p, String message) {
		AsyncPlayerChatEvent e = pluginManager.callEvent(new AsyncPlayerChatEvent(p, message));
		if (!e.isCancelled()) {
			show("chat", String.format(e.getFormat(), p.getDisplayName(), e.getMessage()));
		}
	}

	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null || command.getExecutor() == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
