/*
 * Serves as the plugin entry point. On enable it registers itself and seven listener objects, each
 * given this plugin, binds the Ping command and prints a console message, and on disable it prints
 * a shutdown message.
 */
package me.caldaza.hub;

import me.caldaza.hub.Items.FunGun;
import me.caldaza.hub.Items.Hats;
import me.caldaza.hub.Items.Jump_Pads;
import me.caldaza.hub.Items.Trails;
import me.caldaza.hub.Utils.Chat;
import me.caldaza.hub.Utils.Commands;
import me.caldaza.hub.Utils.HubEvents;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	PluginManager pm = Bukkit.getPluginManager();
	
	@Override
	public void onEnable() {

		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		pm.registerEvents(new FunGun(this), this);
		pm.registerEvents(new Chat(this), this);
		pm.registerEvents(new Trails(this), this);
		pm.registerEvents(new Hats(this), this);
		pm.registerEvents(new Jump_Pads(this), this);
		pm.registerEvents(new Commands(this), this);
		pm.registerEvents(new HubEvents(this), this);
		
		// Commands is created twice, one instance handling events and another executing Ping.
		// getCommand finds only commands declared in the plugin's description.
		getCommand("Ping").setExecutor(new Commands(this));
		
		Bukkit.getServer().getConsoleSender().sendMessage("§eHub Plugin made by §aDevOne or DevTwo!");
		super.onEnable();
		

		
	}
	



	
	@Override
	public void onDisable() {
		Bukkit.getServer().getConsoleSender().sendMessage("§4Hub Plugin is disable!");
		super.onDisable();
	}

}
