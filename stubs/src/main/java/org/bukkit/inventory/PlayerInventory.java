// Stand-in for CraftBukkit 1.7.10 (see README): a player's 36 slots, the held slot and the helmet.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {

	private ItemStack helmet;
	private int heldSlot;

	public PlayerInventory() {
		super("container.inventory", 36);
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}

	public void setHeldItemSlot(int slot) {
		heldSlot = slot;
	}

	public ItemStack getItemInHand() {
		return slots[heldSlot];
	}
}
