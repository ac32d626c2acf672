// Stand-in for CraftBukkit 1.7.10 (see README): a player. What its client would show is printed as "[NAME] …".
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player extends Entity implements CommandSender {

	private final String name;
	private final Set<String> permissions = new HashSet<String>();
	private boolean op;
	private String displayName;
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory openInventory;
	private final List<Snowball> snowballs = new ArrayList<Snowball>();

	public Player(String name, Location location, Collection<String> permissions) {
		super(location);
		this.name = name;
		this.displayName = name;
		for (String permission : permissions) {
			this.permissions.add(permission.toLowerCase());
		}
		this.op = this.permissions.contains("op");
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission.toLowerCase());
	}

	public void sendMessage(String message) {
		Server.show(name, "message: " + message);
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setPlayerListName(String listName) {
		Server.show(name, "tab list name: " + listName);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Server.show(name, "sound " + sound);
	}

	public void setVelocity(Vector velocity) {
		Server.show(name, "velocity " + velocity);
	}

	public Snowball launchProjectile(Class<? extends Snowball> type) {
		Snowball snowball = new Snowball(getLocation());
		snowballs.add(snowball);
		Server.show(name, "throws a snowball");
		return snowball;
	}

	/** The snowballs in flight; the console lands them. */
	public List<Snowball> getSnowballs() {
		return snowballs;
	}

	/** The open menu, or null. */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		Server.show(name, "opens menu " + inventory.getName());
	}

	public void closeInventory() {
		openInventory = null;
	}

	public void updateInventory() {
		// the menu's contents reach the console through its "look"
	}
}
