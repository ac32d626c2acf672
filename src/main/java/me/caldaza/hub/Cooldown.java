package me.caldaza.hub;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class Cooldown {

	// when each player's cooldown ends, per key: "Steve:Fungun" -> millis
	private static Map<String, Long> ends = new HashMap<String, Long>();
	
	public static boolean tryCooldown(Player p, String key, long time){
		String id = p.getName() + ":" + key;
		long now = System.currentTimeMillis();
		Long end = ends.get(id);
		
		if(end != null && end > now){
			return false;
		}
		ends.put(id, now + time);
		return true;
	}

}
