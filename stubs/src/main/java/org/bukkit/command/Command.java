// Stand-in for CraftBukkit 1.7.10 (see README): a command, by the name plugin.yml gives it.
package org.bukkit.command;

public class Command {

	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
