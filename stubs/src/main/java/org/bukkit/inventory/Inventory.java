// Stand-in for CraftBukkit 1.7.10 (see README): a named row of slots: a menu, or a player's own inventory.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {

	private final String name;
	protected final ItemStack[] slots;

	public Inventory(String name, int size) {
		this.name = name;
		this.slots = new ItemStack[size];
	}

	public String getName() {
		return name;
	}

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}

	public void clear() {
		Arrays.fill(slots, null);
	}

	/** The title, then each filled slot: "title: 0 item, 4 item". */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder(name + ":");
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] != null) {
				s.append(s.charAt(s.length() - 1) == ':' ? " " : ", ").append(i).append(' ').append(slots[i]);
			}
		}
		return s.toString();
	}
}
