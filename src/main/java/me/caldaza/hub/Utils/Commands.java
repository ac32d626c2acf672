package me.caldaza.hub.Utils;

import me.caldaza.hub.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Commands implements Listener, CommandExecutor{
	
	@SuppressWarnings("unused")
	private Main plugin;
	
	public Commands(Main plugin){
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String [] args){
		if (!(sender instanceof Player)) {
			return true;
		}
		
		if ((cmd.getName().equalsIgnoreCase("Ping"))) {
			if(args.length == 0){
				Player p = (Player)sender;
				int ping = ((CraftPlayer)p).getHandle().ping;
				p.sendMessage("§eHub → §3Your ping is: §c" + ping + "ms");
				return true;
			}else{
				Player p1 = Bukkit.getServer().getPlayer(args[0]);
				if(p1 == null){
					sender.sendMessage(ChatColor.YELLOW + "§eHub → §cPlayer is not online !");
					return true;
				}else{
					Player p = (Player) sender;
					int ping = ((CraftPlayer)p1).getHandle().ping;
					p.sendMessage("§eHub → " + p1.getName() + "'s §3ping is: §c" + ping + "ms");
					p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1.0F, 0.0F);
					return true;
				}
			}
		}
		
		return true;
	}

}
