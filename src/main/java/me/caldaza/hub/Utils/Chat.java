package me.caldaza.hub.Utils;

import me.caldaza.hub.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.kitteh.tag.AsyncPlayerReceiveNameTagEvent;

public class Chat implements Listener{
	
	@SuppressWarnings("unused")
	private Main plugin;

	public Chat(Main plugin){
		this.plugin = plugin;	
	}
	
	@EventHandler
	public void PlayerJoin(PlayerJoinEvent e){
		Player P = e.getPlayer();
		
		
		if (!(P.isOp()) && !(P.hasPermission("Hub.Owner"))){
			
			if (P.hasPermission("Hub.Gold")){
				P.setPlayerListName(ChatColor.GOLD + P.getName());
			} else if (P.hasPermission("Hub.Diamond")){
				P.setPlayerListName(ChatColor.AQUA + P.getName());
			} else if (P.hasPermission("Hub.Emerald")){
				P.setPlayerListName(ChatColor.GREEN + P.getName());
			} else if (P.hasPermission("Hub.Default")){
				P.setPlayerListName(ChatColor.GRAY + P.getName());
			} else {
			
			e.setJoinMessage(null);
			
			}
		
		} else {
			P.setPlayerListName(ChatColor.YELLOW + P.getName());
		}
			
	}
	
	@EventHandler
	public void Tag(AsyncPlayerReceiveNameTagEvent e){
		
		if (e.getNamedPlayer().hasPermission("Hub.Owner") || e.getNamedPlayer().isOp() || e.getNamedPlayer().getName().contains("SamplePlayer")){
			e.setTag(ChatColor.YELLOW + e.getNamedPlayer().getName());
		}else {
			
			if (e.getNamedPlayer().hasPermission("Hub.Gold")){
				e.setTag(ChatColor.GOLD + e.getNamedPlayer().getName());
			}else if (e.getNamedPlayer().hasPermission("Hub.Diamond")){
				e.setTag(ChatColor.AQUA + e.getNamedPlayer().getName());
			}else if (e.getNamedPlayer().hasPermission("Hub.Default")){
				e.setTag(ChatColor.GRAY + e.getNamedPlayer().getName());
			}else if (e.getNamedPlayer().hasPermission("Hub.Emerald")){
				e.setTag(ChatColor.GREEN + e.getNamedPlayer().getName());
			}
		
		}
		
	}
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		Player p = e.getPlayer();
		// The message is placed into a format string, so '%' must be escaped
		String msg = e.getMessage().replace("%", "%%");
		
		e.setFormat(p.getName() + " §6» §7 " + msg);
		
		if (p.hasPermission("Hub.Owner")){
			
			String Owner = ChatColor.GREEN + "Owner §9> " + p.getName() + ChatColor.YELLOW;

			p.setDisplayName(Owner);
			e.setFormat(ChatColor.GREEN + "Owner : " + ChatColor.YELLOW + p.getName() + " §8» §c " + msg);
			return;
		}	if (p.hasPermission("Hub.Default")){
			
			String Member = ChatColor.GRAY + "Member §9> " + p.getName() + ChatColor.GRAY;

			p.setDisplayName(Member);
			e.setFormat(ChatColor.GRAY + p.getName() + " §8» §7 " + msg);
		}
		if (p.hasPermission("Hub.Gold")){
			
			String Gold = ChatColor.GOLD + "Gold §9> " + p.getName() + ChatColor.GRAY;

			p.setDisplayName(Gold);
			e.setFormat(ChatColor.GOLD + p.getName() + " §8» §7 " + msg);
		}
		if (p.hasPermission("Hub.Emerald")){
			
			String Emerald = ChatColor.GREEN + "Emerald §9> " + p.getName() + ChatColor.GRAY;

				p.setDisplayName(Emerald);
				e.setFormat(ChatColor.GREEN + p.getName() + " §8» §7 " + msg);
		}if (p.hasPermission("Hub.Diamond")){
			
			String Diamond = ChatColor.AQUA + "Diamond §9> " + p.getName() + ChatColor.GRAY;

				p.setDisplayName(Diamond);
				e.setFormat(ChatColor.AQUA + p.getName() + "§8» §7 " + msg);
		}
		
	}

}
