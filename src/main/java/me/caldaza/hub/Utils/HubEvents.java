package me.caldaza.hub.Utils;

import me.caldaza.hub.Main;

import org.bukkit.event.Listener;

public class HubEvents implements Listener{
	
	@SuppressWarnings("unused")
	private Main plugin;
	
	public HubEvents(Main plugin){
		this.plugin = plugin;
	}

}
