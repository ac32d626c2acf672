/*
 * Gives each player a named blaze rod and turns right-clicks with it into a burst of snowballs.
 * BlazeRod builds the item, onJoin and onReSpawn put it in hotbar slot 0, and onClickBLAZEROD
 * recognises it by display name and type and fires five snowballs behind the Cooldown key
 * "Fungun". onhit adds particles and a meow sound wherever a snowball lands.
 */
package me.caldaza.hub.Items;

import java.util.ArrayList;
import java.util.List;

import me.caldaza.hub.Cooldown;
import me.caldaza.hub.Main;
import me.caldaza.hub.ParticleEffects;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FunGun implements Listener {

	private Main plugin;
	
	public FunGun(Main plugin){
		this.plugin = plugin;
	}
	
	/**
	 * Builds a new item on every call, and its display name must stay identical to the string
	 * compared in onClickBLAZEROD, or held rods stop firing.
	 */
	public ItemStack BlazeRod(){
		
		ItemStack Blaze = new ItemStack(Material.BLAZE_ROD);
		ItemMeta Bl = Blaze.getItemMeta();
		Bl.setDisplayName("§cFunGun §8- §eMeowballs");
		List<String> lore = new ArrayList<>();
		
		lore.add("");
		lore.add("§7Right-click to shoot awesome");
		lore.add("§7things! Left-click to open the");
		lore.add("§7selection menu!");
		lore.add("");
		lore.add("§b♦ §bHold and right-click to fire");
		Bl.setLore(lore);
		Blaze.setItemMeta(Bl);
		return Blaze;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player P = e.getPlayer();
		
		// Overwrites whatever was in hotbar slot 0, so the player always starts with the rod
		// there.
		P.getInventory().setItem(0, BlazeRod());
	}
	
	@EventHandler
	public void onReSpawn(PlayerRespawnEvent e){
		Player P = e.getPlayer();
		
		P.getInventory().setItem(0, BlazeRod());
	}
	
	@EventHandler
	public void onClickBLAZEROD(PlayerInteractEvent e){
		Player p = e.getPlayer();
		ItemStack Item = p.getItemInHand();
		
		// The comparison ignores case but not the colour codes, so a blaze rod carrying any other
		// name is ignored.
		if(Item != null && Item.hasItemMeta() && "§cFunGun §8- §eMeowballs".equalsIgnoreCase(Item.getItemMeta().getDisplayName())&& Item.getType().equals(Material.BLAZE_ROD)){
			
			if(e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR){
				
				// When tryCooldown returns false for key "Fungun" with 2000, the player gets the
				// two-second warning instead of a shot.
				if(Cooldown.tryCooldown(p, "Fungun", 2000)){
					
					p.launchProjectile(Snowball.class);
					p.launchProjectile(Snowball.class);
					p.launchProjectile(Snowball.class);
					p.launchProjectile(Snowball.class);
					p.launchProjectile(Snowball.class);
					p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
				}else{
					p.sendMessage("§8[§eFunGun§8] §fYou can only fire this every 2 seconds!!");
				}
				
			}
			
			
		}
	}
	
	@EventHandler
	public void onhit(ProjectileHitEvent e){
	
		// Runs for every snowball that lands, including ones not fired from the rod, because
		// nothing marks the rod's shots.
		if(!(e.getEntity() instanceof Snowball)){
			return;
		}
			Location SnowBall = e.getEntity().getLocation();
			World world = e.getEntity().getWorld();
		
			ParticleEffects.sendToPlayer(ParticleEffects.HEART, SnowBall.add(0, 0, 0), 0F, 0F, 0F, 0F, 1);
			ParticleEffects.sendToPlayer(ParticleEffects.BLUE_SPARKLE, SnowBall.add(0, 0, 0), 0.5F, 0.5F, 0.5F, 0.5F, 5);
			ParticleEffects.sendToPlayer(ParticleEffects.LAVA_SPARK, SnowBall.add(0, 0, 0), 0F, 0F, 0F, 0F, 20);
			world.playSound(SnowBall, Sound.CAT_MEOW, 10, 1);
		
		
	}
	
}
