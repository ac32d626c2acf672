/*
 * Runs a hat picker. Joining players get a named anvil in hotbar slot 4, and right-clicking it
 * with permission Hats.open opens an 18-slot menu titled "§9Hats" that holds nine named blocks in
 * slots 0 to 8. Clicks in that menu are cancelled and matched by display name, and with permission
 * Hub.hats the matching block is worn as a helmet. The menu title and the item names are the only
 * link between the builder methods and the click handler, so a change to one string must be made
 * in both places.
 */
package me.caldaza.hub.Items;

import me.caldaza.hub.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Hats implements Listener {
	
	private Main plugin;
	
	public Hats(Main plugin){
		this.plugin = plugin;
		
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player P = e.getPlayer();
		
		// Replaces whatever item was in hotbar slot 4.
		P.getInventory().setItem(4, HubHats());
	}

	/**
	 * onRightClick opens the menu only for an ANVIL with exactly this name, ignoring case, and
	 * onInventoryClick closes the menu when an item with this name is clicked.
	 */
	public ItemStack HubHats(){
		
		ItemStack HubHats = new ItemStack(Material.ANVIL);
		ItemMeta H = HubHats.getItemMeta();

		H.setDisplayName("§eHub Hats");
		HubHats.setItemMeta(H);
	
		
		return HubHats;
			
	}
	
	
	/**
	 * Each hat builder returns a new stack whose display name onInventoryClick matches by
	 * substring. The same stack is what the player ends up wearing, so renaming a hat needs its
	 * matching branch updated.
	 */
	public ItemStack Diamond(){
		
		ItemStack Diamond = new ItemStack(Material.DIAMOND_BLOCK);
		ItemMeta D = Diamond.getItemMeta();
		
		D.setDisplayName("§3Diamond - Hats");
		Diamond.setItemMeta(D);
		
		return Diamond;
		
	}
	
	public ItemStack Emerald(){
		
		ItemStack Emerald = new ItemStack(Material.EMERALD_BLOCK);
		ItemMeta E = Emerald.getItemMeta();
		
		E.setDisplayName("§3Emerald - Hats");
		Emerald.setItemMeta(E);
		return Emerald;
		
	}
	
	
	public ItemStack Gold(){
		
		ItemStack Gold = new ItemStack(Material.GOLD_BLOCK);
		ItemMeta G = Gold.getItemMeta();
		
		G.setDisplayName("§3Gold - Hats");
		Gold.setItemMeta(G);
		return Gold;
	}
	
	
	public ItemStack Iron(){
		
		ItemStack Iron = new ItemStack(Material.IRON_BLOCK);
		ItemMeta I = Iron.getItemMeta();
		
		I.setDisplayName("§3Iron - Hats");
		Iron.setItemMeta(I);
		return Iron;	
	}
	
	
	public ItemStack Pumpkin(){
		
		ItemStack PumpKin = new ItemStack(Material.PUMPKIN);
		ItemMeta P = PumpKin.getItemMeta();
		
		P.setDisplayName("§3Pumpkin - Hats");
		PumpKin.setItemMeta(P);
		
		return PumpKin;
	}
	
	public ItemStack Lava(){
		
		ItemStack Lava = new ItemStack(Material.LAVA);
		ItemMeta L = Lava.getItemMeta();
		
		L.setDisplayName("§3Lava - Hats");
		Lava.setItemMeta(L);
		
		return Lava;			
	}
	
	public ItemStack Water(){
		
		ItemStack Water = new ItemStack(Material.WATER);
		ItemMeta W = Water.getItemMeta();
		
		W.setDisplayName("§3Water - Hats");
		Water.setItemMeta(W);
		return Water;
	}
	
	public ItemStack Flower(){
		
		ItemStack Flower = new ItemStack(Material.YELLOW_FLOWER);
		ItemMeta F = Flower.getItemMeta();
		
		F.setDisplayName("§3Flower - Hats");
		Flower.setItemMeta(F);
		return Flower;
		
	}
	
	public ItemStack Glass(){
		
		
		// Damage value 5 picks the stained-glass variant shown in the menu and worn.
		ItemStack Glass = new ItemStack(Material.STAINED_GLASS, 1, (short)5);
		ItemMeta Gl = Glass.getItemMeta();
		
		Gl.setDisplayName("§3Glass - Hats");
		Glass.setItemMeta(Gl);
		
		return Glass;
	}


	
	@EventHandler
	public void onRightClick(PlayerInteractEvent e){	
		Player p = e.getPlayer();
		// The title is the only thing onInventoryClick uses to recognise this menu. Of its two
		// rows, only the first is filled.
		Inventory HatsMenu = Bukkit.createInventory(p, 18, "§9Hats");
		ItemStack Item = p.getItemInHand();
		
		if(Item != null && Item.hasItemMeta() && "§eHub Hats".equalsIgnoreCase(Item.getItemMeta().getDisplayName()) && Item.getType().equals(Material.ANVIL)){
			if(e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR){
				// Cancelling stops the right-click from also acting with the anvil, such as
				// placing it against a clicked block.
				e.setCancelled(true);
				
				// Opening needs Hats.open, while choosing a hat later needs the separate
				// permission Hub.hats.
				if(!p.hasPermission("Hats.open")){
					p.sendMessage("§eHub → §4Sorry you do not have permissions for open hats menu.");	
				}else {
				
				// Items set after opening still appear, because the open view shows this same
				// Inventory object, and updateInventory then refreshes the player's client.
				p.openInventory(HatsMenu);
				HatsMenu.setItem(0, Diamond());
				HatsMenu.setItem(1, Emerald());
				HatsMenu.setItem(2, Gold());
				HatsMenu.setItem(3, Iron());
				HatsMenu.setItem(4, Pumpkin());
				HatsMenu.setItem(5, Lava());
				HatsMenu.setItem(6, Water());
				HatsMenu.setItem(7, Flower());
				HatsMenu.setItem(8, Glass());
				p.updateInventory();
				}
			}			
		}		
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event){	
	Player player = (Player) event.getWhoClicked();	
	
	// getInventory gives the top inventory of the view, so while the menu is open, clicks in the
	// player's own slots below also pass this check.
	Inventory inventory = event.getInventory();

	if(inventory.getName().equals("§9Hats")){
		
		
		
		// Every left or right click is cancelled so hats cannot be taken out. Other kinds of click
		// go through unless a name below matches, and each matching branch cancels on its own.
		if((event.isRightClick()) || (event.isLeftClick())){
			
			event.setCancelled(true);
		}
		
		// empty slots and unnamed items have nothing to match
		if(event.getCurrentItem() == null || !event.getCurrentItem().hasItemMeta() || !event.getCurrentItem().getItemMeta().hasDisplayName()){
			return;
		}
		
		// The names are checked with contains, and none of them is a substring of another, so at
		// most one branch fires per click. This one closes the menu when the hotbar anvil itself
		// is clicked.
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§eHub Hats")){
		
			event.setCancelled(true);
			player.closeInventory();
			
		}
		// Every hat branch follows one pattern. Without Hub.hats it refuses with a message and a
		// villager sound. With it, it closes the menu and sets a newly built copy as the helmet,
		// replacing any helmet already worn.
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§3Diamond - Hats")){
			
			if(!player.hasPermission("Hub.hats")){
				
				player.sendMessage("§eHub → §4You do not have permissions §eHub.hats!");
				event.setCancelled(true);
				player.closeInventory();
				player.playSound(player.getLocation(), Sound.VILLAGER_NO, 1, 1);
				
			}else {
			event.setCancelled(true);
			player.closeInventory();
			player.sendMessage("§eHub → §cYou set Diamond hats.");
			
			// The helmet is rebuilt rather than taken from the clicked slot, so the menu keeps its
			// own item.
			player.getInventory().setHelmet(Diamond());
			player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
			}
			
		}
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§3Emerald - Hats")){
			
			if(!player.hasPermission("Hub.hats")){
				
				player.sendMessage("§eHub → §4You do not have permissions §eHub.hats!");
				event.setCancelled(true);
				player.closeInventory();
				player.playSound(player.getLocation(), Sound.VILLAGER_NO, 1, 1);
				
			}else {
			event.setCancelled(true);
			player.closeInventory();
			player.sendMessage("§eHub → §cYou set Emerald hats.");
			
			player.getInventory().setHelmet(Emerald());
			player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
			}
			
		}
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§3Gold - Hats")){
			
			if(!player.hasPermission("Hub.hats")){
				
				player.sendMessage("§eHub → §4You do not have permissions §eHub.hats!");
				event.setCancelled(true);
				player.closeInventory();
				player.playSound(player.getLocation(), Sound.VILLAGER_NO, 1, 1);
				
			}else {
			event.setCancelled(true);
			player.closeInventory();
			player.sendMessage("§eHub → §cYou set Gold hats.");
			
			player.getInventory().setHelmet(Gold());
			player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
			}
			
		}
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§3Iron - Hats")){
			
			if(!player.hasPermission("Hub.hats")){
				
				player.sendMessage("§eHub → §4You do not have permissions §eHub.hats!");
				event.setCancelled(true);
				player.closeInventory();
				player.playSound(player.getLocation(), Sound.VILLAGER_NO, 1, 1);
				
			}else {
			event.setCancelled(true);
			player.closeInventory();
			player.sendMessage("§eHub → §cYou set Iron hats.");
			
			player.getInventory().setHelmet(Iron());
			player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
			}
			
		}
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§3Pumpkin - Hats")){
			
			if(!player.hasPermission("Hub.hats")){
				
				player.sendMessage("§eHub → §4You do not have permissions §eHub.hats!");
				event.setCancelled(true);
				player.closeInventory();
				player.playSound(player.getLocation(), Sound.VILLAGER_NO, 1, 1);
				
			}else {
			event.setCancelled(true);
			player.closeInventory();
			player.sendMessage("§eHub → §cYou set Pumpkin hats.");
			
			player.getInventory().setHelmet(Pumpkin());
			player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
			}
			
		}
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§3Lava - Hats")){
			
			if(!player.hasPermission("Hub.hats")){
				
				player.sendMessage("§eHub → §4You do not have permissions §eHub.hats!");
				event.setCancelled(true);
				player.closeInventory();
				player.playSound(player.getLocation(), Sound.VILLAGER_NO, 1, 1);
				
			}else {
			event.setCancelled(true);
			player.closeInventory();
			player.sendMessage("§eHub → §cYou set Lava hats.");
			
			player.getInventory().setHelmet(Lava());
			player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
			}
			
		}
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§3Water - Hats")){
			
			if(!player.hasPermission("Hub.hats")){
				
				player.sendMessage("§eHub → §4You do not have permissions §eHub.hats!");
				event.setCancelled(true);
				player.closeInventory();
				player.playSound(player.getLocation(), Sound.VILLAGER_NO, 1, 1);
				
			}else {
			event.setCancelled(true);
			player.closeInventory();
			player.sendMessage("§eHub → §cYou set Water hats.");
			
			player.getInventory().setHelmet(Water());
			player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
			}
			
		}
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§3Flower - Hats")){
			
			if(!player.hasPermission("Hub.hats")){
				
				player.sendMessage("§eHub → §4You do not have permissions §eHub.hats!");
				event.setCancelled(true);
				player.closeInventory();
				player.playSound(player.getLocation(), Sound.VILLAGER_NO, 1, 1);
				
			}else {
			event.setCancelled(true);
			player.closeInventory();
			player.sendMessage("§eHub → §cYou set Flower hats.");
			
			player.getInventory().setHelmet(Flower());
			player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
			}
			
		}
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§3Glass - Hats")){
			
			if(!player.hasPermission("Hub.hats")){
				
				player.sendMessage("§eHub → §4You do not have permissions §eHub.hats!");
				event.setCancelled(true);
				player.closeInventory();
				player.playSound(player.getLocation(), Sound.VILLAGER_NO, 1, 1);
				
			}else {
			event.setCancelled(true);
			player.closeInventory();
			player.sendMessage("§eHub → §cYou set Glass hats.");
			
			// As in the branches above, Glass() rebuilds the variant-5 stack, so the worn block
			// matches the menu icon.
			player.getInventory().setHelmet(Glass());
			player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
			}
			
		}
	}	
	}
	
	


}
