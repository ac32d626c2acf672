/*
 * Gives each player a chest item that opens a 36-slot menu of particle trails. Choosing a trail
 * adds the player's name to one of ten string sets, and that trail is drawn on every move. The
 * item factory methods build the menu entries and onRightClick places them in the menu.
 * onInventoryClick reads the clicked item's display name, checks permission and moves the name
 * into the matching set. The ten move handlers each test one set and spawn particles through
 * ParticleEffects, while join and death clear the name from every set.
 */
package me.caldaza.hub.Items;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.caldaza.hub.Main;
import me.caldaza.hub.ParticleEffects;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * All handlers read and write the sets of this one instance, so a second registered instance would
 * keep its own separate record of trails.
 */
public class Trails implements Listener {
	
	/**
	 * There is one set per trail, holding player names rather than Player objects. Each trail
	 * branch in onInventoryClick removes the name from the other nine sets and adds it to its own,
	 * so menu choices leave a name in at most one set. The sets are public, so other code can
	 * change them directly.
	 */
	public Set<String> Snow = new HashSet<String>();
	public Set<String> fire = new HashSet<String>();
	public Set<String> Cloud = new HashSet<String>();
	public Set<String> Love = new HashSet<String>();
	public Set<String> Spark = new HashSet<String>();
	public Set<String> Lava = new HashSet<String>();
	public Set<String> Ender = new HashSet<String>();
    public Set<String> Enchant = new HashSet<String>();
    public Set<String> Smoke = new HashSet<String>();
    public Set<String> InstantSpell = new HashSet<String>();
    
	private Main plugin;
    public Trails(Main plugin)
    {
        this.plugin = plugin;
    }
	
    /**
     * This builds the menu opener. onRightClick recognises it by display name, ignoring case, and
     * by CHEST type, so changing either here stops the menu from opening. onJoin puts it in slot 8
     * and onRespawn puts it in slot 4.
     */
    public ItemStack HubEffects(){
        ItemStack HubEffects = new ItemStack(Material.CHEST);
        ItemMeta Ch = HubEffects.getItemMeta();
        Ch.setDisplayName("§eHub Effects");
        HubEffects.setItemMeta(Ch);
        return HubEffects;
    }
	
	/**
	 * This is the entry placed at slot 3. onInventoryClick fills the lowercase fire set when a
	 * clicked name contains this display name, so the material has no effect on selection.
	 */
	public ItemStack Spawner()
    {
        ItemStack spawner = new ItemStack(Material.MOB_SPAWNER);
        ItemMeta sp = spawner.getItemMeta();
        sp.setDisplayName("§6Fire");
        List<String> lore = new ArrayList<String>();
        lore.add("§cClick to activate trail.");
        sp.setLore(lore);
        spawner.setItemMeta(sp);
        return spawner;
    }
	
	/**
	 * This is the entry at slot 4. The click handler matches its name in the part that runs
	 * outside the menu-title test.
	 */
	public ItemStack Snow()
    {
        ItemStack Snow = new ItemStack(Material.SHEARS);
        ItemMeta SN = Snow.getItemMeta();
        SN.setDisplayName("§6Snow");
        List<String> lore = new ArrayList<String>();
        lore.add("§cClick to activate trail.");
        SN.setLore(lore);
        Snow.setItemMeta(SN);
        return Snow;
    }
	
	/**
	 * This is the entry at slot 5. Like Snow, its name is matched outside the menu-title test.
	 */
	public ItemStack Cloud()
    {
        ItemStack C = new ItemStack(Material.GHAST_TEAR);
        ItemMeta CL = C.getItemMeta();
        CL.setDisplayName("§6Cloud");
        List<String> lore = new ArrayList<String>();
        lore.add("§cClick to activate trail.");
        CL.setLore(lore);
        C.setItemMeta(CL);
        return C;
    }
	
	/**
	 * This is the filler pane used around the menu edges. Clicking it closes the menu with a
	 * refusal message and changes no set, because its name routes to the heart branch of
	 * onInventoryClick.
	 */
	public ItemStack Nothing()
    {
        ItemStack No = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)9);
        ItemMeta N = No.getItemMeta();
        N.setDisplayName("§4§l❤");
        List<String> lore = new ArrayList<String>();
        lore.add("§e§lHub plugin made by §c§oNorvenKade");
        N.setLore(lore);
        No.setItemMeta(N);
        return No;
    }
	
	/**
	 * This item is placed at both slot 0 and slot 8. Its name routes a click to the branch that
	 * drops the player from all ten sets.
	 */
	public ItemStack remove()
    {
        ItemStack remove = new ItemStack(Material.WOOL, 1, (short)14);
        ItemMeta Re = remove.getItemMeta();
        Re.setDisplayName("§4Remove trail");
        List<String> lore = new ArrayList<String>();
        lore.add("§cClick to remove your trail.");
        Re.setLore(lore);
        remove.setItemMeta(Re);
        return remove;
    }
	
	/**
	 * This is the entry at slot 2. Selection goes only by the display-name text, so the material
	 * is cosmetic.
	 */
	public ItemStack Love()
    {
        ItemStack love = new ItemStack(Material.YELLOW_FLOWER);
        ItemMeta lo = love.getItemMeta();
        lo.setDisplayName("§dLove");
        List<String> lore = new ArrayList<String>();
        lore.add("§cClick to activate trail.");
        lo.setLore(lore);
        love.setItemMeta(lo);
        return love;
    }
	
	/**
	 * This is the entry at slot 6. Its name is matched in the part of onInventoryClick that runs
	 * outside the menu-title test.
	 */
	public ItemStack Spark()
    {
        ItemStack Spa = new ItemStack(Material.FIREWORK);
        ItemMeta sp = Spa.getItemMeta();
        sp.setDisplayName("§aSpark");
        List<String> lore = new ArrayList<String>();
        lore.add("§cClick to activate trail.");
        sp.setLore(lore);
        Spa.setItemMeta(sp);
        return Spa;
    }
	
	/**
	 * This is the entry at slot 12. Its name is matched inside the menu-title test.
	 */
	public ItemStack Ender()
    {
        ItemStack Ender = new ItemStack(Material.ENDER_PEARL);
        ItemMeta En = Ender.getItemMeta();
        En.setDisplayName("§5Ender");
        List<String> lore = new ArrayList<String>();
        lore.add("§cClick to activate trail.");
        En.setLore(lore);
        Ender.setItemMeta(En);
        return Ender;
    }
	
	/**
	 * This is the entry at slot 14. Its name is matched inside the menu-title test.
	 */
	public ItemStack Enchant()
    {
        ItemStack Enc = new ItemStack(Material.ENCHANTMENT_TABLE);
        ItemMeta Ec = Enc.getItemMeta();
        Ec.setDisplayName("§9Enchant");
        List<String> lore = new ArrayList<String>();
        lore.add("§cClick to activate trail.");
        Ec.setLore(lore);
        Enc.setItemMeta(Ec);
        return Enc;
    }
	
	/**
	 * This is the entry at slot 13. The click handler finds it with contains on the Lava display
	 * text, so neither the method name nor the material matters to selection.
	 */
	public ItemStack Lava_Spark()
    {
        ItemStack Lava = new ItemStack(Material.STATIONARY_LAVA);
        ItemMeta La = Lava.getItemMeta();
        La.setDisplayName("§cLava");
        List<String> lore = new ArrayList<String>();
        lore.add("§cClick to activate trail.");
        La.setLore(lore);
        Lava.setItemMeta(La);
        return Lava;
    }
	
	/**
	 * This is the entry at slot 15. Its name is matched inside the menu-title test.
	 */
	public ItemStack Smoke()
    {
        ItemStack Smoke = new ItemStack(Material.SMOOTH_STAIRS);
        ItemMeta Sm = Smoke.getItemMeta();
        Sm.setDisplayName("§eSmoke");
        List<String> lore = new ArrayList<String>();
        lore.add("§cClick to activate trail.");
        Sm.setLore(lore);
        Smoke.setItemMeta(Sm);
        return Smoke;
    }
	
	/**
	 * This is the entry at slot 11. Its name is matched inside the menu-title test.
	 */
	public ItemStack InstantSpell()
    {
        ItemStack IN = new ItemStack(Material.BREWING_STAND_ITEM);
        ItemMeta I = IN.getItemMeta();
        I.setDisplayName("§eInstant Spell");
        List<String> lore = new ArrayList<String>();
        lore.add("§cClick to activate trail.");
        I.setLore(lore);
        IN.setItemMeta(I);
        return IN;
    }
    
    /**
     * PlayerMoveEvent fires for head turns as well as steps, so the trail appears even while a
     * player only looks around. HIGHEST priority with no ignoreCancelled makes this run after most
     * handlers, and it still runs when another handler cancelled the move.
     */
    @EventHandler(priority= EventPriority.HIGHEST)
    public void onMoveInstantSpell(final PlayerMoveEvent e)
    {
        Player P = e.getPlayer();
        if(InstantSpell.contains(P.getName()))
        {
        	// getLocation returns a fresh copy, so add shifts only this copy and never moves the
        	// player. The 0.3 lifts the spawn point slightly above the feet.
        	ParticleEffects.sendToPlayer(ParticleEffects.INSTANT_SPELL, P.getLocation().add(0, 0.3D, 0), 0.1F, 0.1F, 0.5F, 0.1F, 2);
        }
    }
    
    @EventHandler(priority= EventPriority.HIGHEST)
    public void onMoveSmoke(final PlayerMoveEvent e)
    {
        Player P = e.getPlayer();
        if(Smoke.contains(P.getName()))
        {
        	ParticleEffects.sendToPlayer(ParticleEffects.LARGE_SMOKE, P.getLocation().add(0, 0.3D, 0), 0.1F, 0.1F, 0.5F, 0.1F, 2);
        	// Besides the ParticleEffects call, this also plays the world SMOKE effect at the
        	// player's feet.
        	P.getWorld().playEffect(P.getLocation(), Effect.SMOKE, 20);
        }
    }
    
    @EventHandler(priority= EventPriority.HIGHEST)
    public void onMoveLava(final PlayerMoveEvent e)
    {
        Player P = e.getPlayer();
        if(Lava.contains(P.getName()))
        {
        	// Lava sends two effects per move, and the drip call passes 20 where the spark call
        	// passes 2.
        	ParticleEffects.sendToPlayer(ParticleEffects.LAVA_SPARK, P.getLocation().add(0, 0.3D, 0), 0.1F, 0.1F, 0.5F, 0.1F, 2);
        	ParticleEffects.sendToPlayer(ParticleEffects.DRIP_LAVA, P.getLocation().add(0, 0.3D, 0), 0.1F, 0.1F, 0.5F, 0.1F, 20);
        }
    }
    
    @EventHandler(priority= EventPriority.HIGHEST)
    public void onMoveEnder(final PlayerMoveEvent e)
    {
        Player P = e.getPlayer();
        if(Ender.contains(P.getName()))
        {
        	// Ender and fire spawn at a higher point, 0.8 blocks, and pass different spread values
        	// than most other trails.
        	ParticleEffects.sendToPlayer(ParticleEffects.ENDER, P.getLocation().add(0, 0.8D, 0), 0.1F, 0.2F, 0.1F, 0.1F, 10);
        }
    }
    
    @EventHandler(priority= EventPriority.HIGHEST)
    public void onMoveEnchantment(final PlayerMoveEvent e)
    {
        Player P = e.getPlayer();
        if(Enchant.contains(P.getName()))
        {
        	ParticleEffects.sendToPlayer(ParticleEffects.ENCHANTMENT_TABLE, P.getLocation().add(0, 0.3D, 0), 0.1F, 0.1F, 0.5F, 0.1F, 20);
        }
    }
    
	/**
	 * This handler follows the same pattern but tests the lowercase fire set, which the Fire menu
	 * entry fills.
	 */
	@EventHandler(priority= EventPriority.HIGHEST)
	public void onMoveFire(PlayerMoveEvent event) {
	    Player P = event.getPlayer();
	    if(fire.contains(P.getName())) {
        	ParticleEffects.sendToPlayer(ParticleEffects.FIRE, P.getLocation().add(0, 0.8D, 0), 0.1F, 0.2F, 0.1F, 0.1F, 2);
	    }
	}
	
	@EventHandler(priority= EventPriority.HIGHEST)
	public void onMoveSnow(PlayerMoveEvent e) {
	    Player P = e.getPlayer();
	    if(Snow.contains(P.getName())) {
        	// Snow, Cloud and Spark pass 0.5 as their first spread value where most other trails
        	// pass 0.1.
        	ParticleEffects.sendToPlayer(ParticleEffects.SNOW_DIG, P.getLocation().add(0, 0.3D, 0), 0.5F, 0.1F, 0.5F, 0.1F, 2);
        }
	}
	
	@EventHandler(priority= EventPriority.HIGHEST)
	public void onMoveCloud(PlayerMoveEvent e) {
	    Player P = e.getPlayer();
	    if(Cloud.contains(P.getName())) {
        	ParticleEffects.sendToPlayer(ParticleEffects.CLOUD, P.getLocation().add(0, 0.3D, 0), 0.5F, 0.1F, 0.5F, 0.1F, 2);
	    }
	}
	
	@EventHandler(priority= EventPriority.HIGHEST)
	public void onMoveLove(PlayerMoveEvent e) {
	    Player P = e.getPlayer();
	    if(Love.contains(P.getName())) {
        	ParticleEffects.sendToPlayer(ParticleEffects.HEART, P.getLocation().add(0, 0.3D, 0), 0.1F, 0.1F, 0.5F, 0.1F, 2);
	    }
	}
	
	@EventHandler(priority= EventPriority.HIGHEST)
	public void onMoveSpark(PlayerMoveEvent e) {
	    Player P = e.getPlayer();
	    if(Spark.contains(P.getName())) {
        	ParticleEffects.sendToPlayer(ParticleEffects.FIREWORK_SPARK, P.getLocation().add(0, 0.3D, 0), 0.5F, 0.1F, 0.5F, 0.1F, 2);
	    }
	}
	
	/**
	 * This handler puts the opener in hotbar slot 8, overwriting whatever was there, then clears
	 * the name from all ten sets. Nothing in this class removes names on quit, so without this a
	 * returning player would resume their old trail. It also replaces the join message.
	 */
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
	    Player P = e.getPlayer();
        P.getInventory().setItem(8, HubEffects());
	    Cloud.remove(P.getName());
	    Ender.remove(P.getName());
	    Enchant.remove(P.getName());
	    fire.remove(P.getName());
	    Spark.remove(P.getName());
	    Lava.remove(P.getName());
		Love.remove(P.getName());
		Snow.remove(P.getName());
		Smoke.remove(P.getName());
		InstantSpell.remove(P.getName());
		P.sendMessage("§eHub → §cYou have been removed all trails.");
		e.setJoinMessage("§eHub → §c" + P.getName() + " §ahas join.");
		
	}
	
	/**
	 * The opener goes to slot 4 here, not slot 8 as on join. A respawned player therefore finds it
	 * in the middle of the hotbar. onDeath has already cleared their trail.
	 */
	@EventHandler
	public void onReSpawn(PlayerRespawnEvent e) {
	    Player P = e.getPlayer();
	    P.getInventory().setItem(4, HubEffects());
	}
	
	/**
	 * A dying player loses their trail and must pick it again from the menu after respawning. The
	 * player is read through getEntity because the death event carries the player as its entity.
	 */
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
	    Player P = e.getEntity();
	    Cloud.remove(P.getName());
	    Ender.remove(P.getName());
	    Enchant.remove(P.getName());
	    fire.remove(P.getName());
	    Spark.remove(P.getName());
	    Lava.remove(P.getName());
		Love.remove(P.getName());
		Snow.remove(P.getName());
		Smoke.remove(P.getName());
		InstantSpell.remove(P.getName());
	}
	
	/**
	 * This opens the trail menu when a player right-clicks air or a block while holding the
	 * opener.
	 */
	@EventHandler
	public void onRightClick(final PlayerInteractEvent e) {
		final Player p = e.getPlayer();
		final ItemStack Item = p.getItemInHand();
		// The inventory is created on every interact event, even when the held item is not the
		// opener, and it is used only if the checks below pass. Its title must match the string
		// onInventoryClick compares, because that string is all that ties clicks to this menu. The
		// 36 slots form four rows of nine.
		final Inventory EffectsMenu = Bukkit.createInventory(p, 36, "§9Effects");
		// The null and meta checks come first, so getItemMeta is never reached for an empty hand
		// or a plain item. The name test ignores case, but the type must be exactly CHEST. Left
		// clicks fall through unhandled.
		if (Item != null && Item.hasItemMeta() && "§eHub Effects".equalsIgnoreCase(Item.getItemMeta().getDisplayName()) && Item.getType().equals(Material.CHEST) && (e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR))
	    {
			// The event is cancelled for both outcomes, so right-clicking a block with the opener
			// never places the chest.
			e.setCancelled(true);
			// Opening needs trails.open, while choosing a trail needs Hub.trails. A player can
			// therefore open the menu and still be refused every trail.
			if(!p.hasPermission("trails.open")) {
				p.sendMessage("§eHub → §4Sorry you do not have permissions for open trails menu.");
			} else {
		        // The menu is opened before it is filled, and the items go into that same open
		        // inventory. Slot index is row times 9 plus column; for example, slot 13 is row 1,
		        // column 4, the middle of the second row.
		        p.openInventory(EffectsMenu);
		        EffectsMenu.setItem(0, remove());
		        EffectsMenu.setItem(1, Nothing());
		        EffectsMenu.setItem(2, Love());
		        EffectsMenu.setItem(3, Spawner());
		        EffectsMenu.setItem(4, Snow());
		        EffectsMenu.setItem(5, Cloud());
		        EffectsMenu.setItem(6, Spark());
		        EffectsMenu.setItem(7, Nothing());
		        EffectsMenu.setItem(8, remove());
		        // Slots 10, 16 and 19 to 25 stay empty, so clicks there end at the null check in
		        // onInventoryClick.
		        EffectsMenu.setItem(9, Nothing());
		        EffectsMenu.setItem(11, InstantSpell());
		        EffectsMenu.setItem(12, Ender());
		        EffectsMenu.setItem(13, Lava_Spark());
		        EffectsMenu.setItem(14, Enchant());
		        EffectsMenu.setItem(15, Smoke());
		        EffectsMenu.setItem(17, Nothing());
		        EffectsMenu.setItem(18, Nothing());
		        EffectsMenu.setItem(26, Nothing());
		        // Slots 27 to 35 fill the whole bottom row with panes.
		        EffectsMenu.setItem(27, Nothing());
		        EffectsMenu.setItem(28, Nothing());
		        EffectsMenu.setItem(29, Nothing());
		        EffectsMenu.setItem(30, Nothing());
		        EffectsMenu.setItem(31, Nothing());
		        EffectsMenu.setItem(32, Nothing());
		        EffectsMenu.setItem(33, Nothing());
		        EffectsMenu.setItem(34, Nothing());
		        EffectsMenu.setItem(35, Nothing());
		        // This resends the player's inventory after all slots are set.
		        p.updateInventory();
			}
        }
	}
	
	/**
	 * This method receives every inventory click on the server. Inside the Effects menu it blocks
	 * item movement and picks a branch from the clicked item's display name. Each trail branch
	 * checks Hub.trails, closes the menu, plays a sound and moves the player's name into one set.
	 * The branches are separate if statements that use contains, so a name holding two markers
	 * would run both.
	 */
	@EventHandler
	public void onInventoryClick(final InventoryClickEvent event) {
		final Player player = (Player)event.getWhoClicked();
		final Inventory inventory = event.getInventory();
		
	    // The menu is recognised only by its title, so any inventory with the same title gets this
	    // handling.
	    if (inventory.getName().equals("§9Effects"))
	    {
	      // getInventory is the top inventory of the view, so this also cancels clicks in the
	      // player's own inventory below the menu, which keeps every item in place.
	      if (event.isRightClick() || event.isLeftClick())
	      {
	        event.setCancelled(true);
	      }
	      
	      // Empty slots and unnamed items are not menu entries
	      if (event.getCurrentItem() == null || !event.getCurrentItem().hasItemMeta() || !event.getCurrentItem().getItemMeta().hasDisplayName()) {
	    	  return;
	      }
	      
	      // This runs when the opener chest is clicked in the player's own inventory while the
	      // menu is open. It only closes the menu.
	      if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§eHub Effects")) {
	    	  event.setCancelled(true);
	    	  player.closeInventory();
	      }
	      
	      if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§eInstant Spell")) {
			   // Every trail branch refuses a player without Hub.trails the same way: the click
			   // stays cancelled, the menu closes, and a villager refusal sound plays.
			   if (!player.hasPermission("Hub.trails")) {
			      player.sendMessage("§eHub → §4You do not have permissions §eHub.trails!");
		    	  event.setCancelled(true);
		    	  player.closeInventory();
			      player.playSound(player.getLocation(), Sound.VILLAGER_NO, 1.0F, 1.0F);
	          }
	          else {
			      event.setCancelled(true);
			      player.closeInventory();
			      player.sendMessage("§eHub → §cYou activate the trail.");
			      // The name is removed from the other nine sets before being added, which keeps
			      // the player on one trail. Because the sets are HashSets, picking the active
			      // trail again changes nothing.
			      Cloud.remove(player.getName());
			      Ender.remove(player.getName());
			      Enchant.remove(player.getName());
			      fire.remove(player.getName());
			      Spark.remove(player.getName());
			      Lava.remove(player.getName());
				  Love.remove(player.getName());
				  Snow.remove(player.getName());
				  Smoke.remove(player.getName());
				  InstantSpell.add(player.getName());
			      player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1.0F, 1.0F);
	          }
	      }
	    	
	      if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§eSmoke")) {
			   if (!player.hasPermission("Hub.trails")) {
			      player.sendMessage("§eHub → §4You do not have permissions §eHub.trails!");
		    	  event.setCancelled(true);
		    	  player.closeInventory();
			      player.playSound(player.getLocation(), Sound.VILLAGER_NO, 1.0F, 1.0F);
	          }
	          else {
			      // Here the message and set changes come before the cancel, unlike the other
			      // branches. All of it runs within this one handler call, so the order has no
			      // visible effect.
			      player.sendMessage("§eHub → §cYou activate the trail.");
			      Cloud.remove(player.getName());
			      Ender.remove(player.getName());
			      Enchant.remove(player.getName());
			      fire.remove(player.getName());
			      Spark.remove(player.getName());
			      Lava.remove(player.getName());
				  Love.remove(player.getName());
				  Snow.remove(player.getName());
				  Smoke.add(player.getName());
				  InstantSpell.remove(player.getName());
			      event.setCancelled(true);
			      player.closeInventory();
			      player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1.0F, 1.0F);
	          }
	      }
	      
	      // This matches the heart-named border panes. It only closes the menu and sends a
	      // message, and no set is touched.
	      if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4§l❤")) {
	    	  event.setCancelled(true);
	    	  player.closeInventory();
	    	  player.sendMessage("§eHub → §cYou can't do that man sorry .");
	    	  player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1.0F, 1.0F);
	      }
	      
	      // This matches the Lava_Spark entry, whose name holds the Lava text.
	      if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§cLava")) {
			   if (!player.hasPermission("Hub.trails")) {
			      player.sendMessage("§eHub → §4You do not have permissions §eHub.trails!");
		    	  event.setCancelled(true);
		    	  player.closeInventory();
			      player.playSound(player.getLocation(), Sound.VILLAGER_NO, 1.0F, 1.0F);
	          }
	          else {
			      event.setCancelled(true);
			      player.closeInventory();
			      player.sendMessage("§eHub → §cYou activate the trail.");
			      player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1.0F, 1.0F);
			      Cloud.remove(player.getName());
			      Ender.remove(player.getName());
			      Enchant.remove(player.getName());
			      fire.remove(player.getName());
			      Spark.remove(player.getName());
			      Lava.add(player.getName());
				  Love.remove(player.getName());
				  Snow.remove(player.getName());
				  Smoke.remove(player.getName());
				  InstantSpell.remove(player.getName());
	          }
	      }
	      
	      // The Ender and Enchant branches add their own set first, then remove the others, which
	      // gives the same end state as removing first.
	      if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§5Ender")) {
			   if (!player.hasPermission("Hub.trails")) {
			      player.sendMessage("§eHub → §4You do not have permissions §eHub.trails!");
		    	  event.setCancelled(true);
		    	  player.closeInventory();
			      player.playSound(player.getLocation(), Sound.VILLAGER_NO, 1.0F, 1.0F);
	          }
	          else {
			      event.setCancelled(true);
			      player.closeInventory();
			      player.sendMessage("§eHub → §cYou activate the trail.");
			      player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1.0F, 1.0F);
			      Ender.add(player.getName());
			      Cloud.remove(player.getName());
			      Enchant.remove(player.getName());
			      fire.remove(player.getName());
			      Spark.remove(player.getName());
			      Lava.remove(player.getName());
				  Love.remove(player.getName());
				  Snow.remove(player.getName());
				  Smoke.remove(player.getName());
				  InstantSpell.remove(player.getName());
	          }
	      }
	      
	      if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§9Enchant")) {
			   if (!player.hasPermission("Hub.trails")) {
			      player.sendMessage("§eHub → §4You do not have permissions §eHub.trails!");
		    	  event.setCancelled(true);
		    	  player.closeInventory();
			      player.playSound(player.getLocation(), Sound.VILLAGER_NO, 1.0F, 1.0F);
	          }
	          else {
			      event.setCancelled(true);
			      player.closeInventory();
			      player.sendMessage("§eHub → §cYou activate the trail.");
			      player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1.0F, 1.0F);
			      Enchant.add(player.getName());
			      Cloud.remove(player.getName());
			      Ender.remove(player.getName());
			      fire.remove(player.getName());
			      Spark.remove(player.getName());
			      Lava.remove(player.getName());
				  Love.remove(player.getName());
				  Snow.remove(player.getName());
				  Smoke.remove(player.getName());
				  InstantSpell.remove(player.getName());
	          }
	      }
	      
	      // This matches the Spawner entry, whose display name carries the Fire text, and it fills
	      // the lowercase fire set.
	      if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§6Fire")) {
			   if (!player.hasPermission("Hub.trails")) {
			      player.sendMessage("§eHub → §4You do not have permissions §eHub.trails!");
		    	  event.setCancelled(true);
		    	  player.closeInventory();
			      player.playSound(player.getLocation(), Sound.VILLAGER_NO, 1.0F, 1.0F);
	          }
	          else {
			      event.setCancelled(true);
			      player.closeInventory();
			      player.sendMessage("§eHub → §cYou activate the trail.");
			      player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1.0F, 1.0F);
			      fire.add(player.getName());
			      Cloud.remove(player.getName());
			      Ender.remove(player.getName());
			      Enchant.remove(player.getName());
			      Spark.remove(player.getName());
			      Lava.remove(player.getName());
				  Love.remove(player.getName());
				  Snow.remove(player.getName());
				  Smoke.remove(player.getName());
				  InstantSpell.remove(player.getName());
	          }
	      }
	    }
	    
	    // The first null check runs only inside the menu-title test. This one guards the checks
	    // below for clicks in other inventories: without it, clicking an empty slot there would
	    // call getItemMeta on null.
	    if (event.getCurrentItem() == null || !event.getCurrentItem().hasItemMeta() || !event.getCurrentItem().getItemMeta().hasDisplayName()) {
	    	return;
	    }
	    
	    // The Cloud, Snow, Love, Spark and remove branches sit outside the title test. They react
	    // to a click on any item whose display name contains their text, in whatever inventory is
	    // open.
	    if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§6Cloud")) {
		   if (!player.hasPermission("Hub.trails")) {
		      player.sendMessage("§eHub → §4You do not have permissions §eHub.trails!");
	    	  event.setCancelled(true);
	    	  player.closeInventory();
		      player.playSound(player.getLocation(), Sound.VILLAGER_NO, 1.0F, 1.0F);
          }
          else {
		      event.setCancelled(true);
		      player.closeInventory();
		      player.sendMessage("§eHub → §cYou activate the trail.");
		      player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1.0F, 1.0F);
		      Cloud.add(player.getName());
		      Ender.remove(player.getName());
		      Enchant.remove(player.getName());
		      fire.remove(player.getName());
		      Spark.remove(player.getName());
		      Lava.remove(player.getName());
			  Love.remove(player.getName());
			  Snow.remove(player.getName());
			  Smoke.remove(player.getName());
			  InstantSpell.remove(player.getName());
          }
	    }
	    
	    // This works like the Cloud branch but adds the Snow set.
	    if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§6Snow")) {
		   if (!player.hasPermission("Hub.trails")) {
		      player.sendMessage("§eHub → §4You do not have permissions §eHub.trails!");
	    	  event.setCancelled(true);
	    	  player.closeInventory();
		      player.playSound(player.getLocation(), Sound.VILLAGER_NO, 1.0F, 1.0F);
          }
          else {
		      event.setCancelled(true);
		      player.closeInventory();
		      player.sendMessage("§eHub → §cYou activate the trail.");
		      player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1.0F, 1.0F);
		      Snow.add(player.getName());
		      Cloud.remove(player.getName());
		      Ender.remove(player.getName());
		      Enchant.remove(player.getName());
		      fire.remove(player.getName());
		      Spark.remove(player.getName());
		      Lava.remove(player.getName());
			  Love.remove(player.getName());
			  Smoke.remove(player.getName());
			  InstantSpell.remove(player.getName());
          }
	    }
	    
	    // This works like the Cloud branch but adds the Love set.
	    if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§dLove")) {
		   if (!player.hasPermission("Hub.trails")) {
		      player.sendMessage("§eHub → §4You do not have permissions §eHub.trails!");
	    	  event.setCancelled(true);
	    	  player.closeInventory();
		      player.playSound(player.getLocation(), Sound.VILLAGER_NO, 1.0F, 1.0F);
          }
          else {
		      event.setCancelled(true);
		      player.closeInventory();
		      player.sendMessage("§eHub → §cYou activate the trail.");
		      player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1.0F, 1.0F);
		      Love.add(player.getName());
		      Cloud.remove(player.getName());
		      Ender.remove(player.getName());
		      Enchant.remove(player.getName());
		      fire.remove(player.getName());
		      Spark.remove(player.getName());
		      Lava.remove(player.getName());
		      Snow.remove(player.getName());
			  Smoke.remove(player.getName());
			  InstantSpell.remove(player.getName());
          }
	    }
	    
	    // This works like the Cloud branch but adds the Spark set.
	    if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§aSpark")) {
		   if (!player.hasPermission("Hub.trails")) {
		      player.sendMessage("§eHub → §4You do not have permissions §eHub.trails!");
	    	  event.setCancelled(true);
	    	  player.closeInventory();
		      player.playSound(player.getLocation(), Sound.VILLAGER_NO, 1.0F, 1.0F);
          }
          else {
		      event.setCancelled(true);
		      player.closeInventory();
		      player.sendMessage("§eHub → §cYou activate the trail.");
		      player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1.0F, 1.0F);
		      Spark.add(player.getName());
		      Cloud.remove(player.getName());
		      Ender.remove(player.getName());
		      Enchant.remove(player.getName());
		      fire.remove(player.getName());
		      Lava.remove(player.getName());
			  Love.remove(player.getName());
			  Snow.remove(player.getName());
			  Smoke.remove(player.getName());
			  InstantSpell.remove(player.getName());
          }
	    }
	    
	    // This drops the name from all ten sets without a permission check, so any player can
	    // clear their trail. It plays the teleport sound rather than the success sound.
	    if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§4Remove trail")) {
	    	  event.setCancelled(true);
	    	  player.closeInventory();
		      player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1.0F, 1.0F);
		      player.sendMessage("§eHub → §cYou remove your trail.");
		      Snow.remove(player.getName());
		      Cloud.remove(player.getName());
			  fire.remove(player.getName());
			  Spark.remove(player.getName());
			  Love.remove(player.getName());
			  Enchant.remove(player.getName());
			  Ender.remove(player.getName());
			  Lava.remove(player.getName());
			  InstantSpell.remove(player.getName());
			  Smoke.remove(player.getName());
	      }
	}
}
