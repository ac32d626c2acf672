/*
 * Throws a player forward and upward, with an ender effect and a piston sound, whenever they
 * trigger a physical interaction such as stepping on a pressure plate.
 */
package me.caldaza.hub.Items;

import me.caldaza.hub.Main;

import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Jump_Pads implements Listener {
	
	
	private Main plugin;
	
	public Jump_Pads(Main plugin){
		this.plugin = plugin;
	}
	
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		
		Player P = e.getPlayer();
		
		if(e.getAction() == Action.PHYSICAL){
			
			// A player facing straight along +X has direction (1,0,0), so the velocity becomes
			// (10,5,0); Y is fixed at 5 whatever the pitch.
			P.setVelocity(P.getLocation().getDirection().multiply(10).setY(5));
			P.getWorld().playEffect(P.getLocation(), Effect.ENDER_SIGNAL, 10);
			P.playSound(P.getLocation(), Sound.PISTON_RETRACT, 1, 0);
			
		}
		
	}

}
