package me.caldaza.hub;

import net.minecraft.server.v1_7_R4.PacketPlayOutWorldParticles;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Player;

public enum ParticleEffects {
	
	HEART("heart"),
	BLUE_SPARKLE("witchMagic"),
	LAVA_SPARK("lava"),
	INSTANT_SPELL("instantSpell"),
	LARGE_SMOKE("largesmoke"),
	DRIP_LAVA("dripLava"),
	ENDER("portal"),
	ENCHANTMENT_TABLE("enchantmenttable"),
	FIRE("flame"),
	SNOW_DIG("snowshovel"),
	CLOUD("cloud"),
	FIREWORK_SPARK("fireworksSpark");
	
	private String particleName;
	
	ParticleEffects(String particleName){
		this.particleName = particleName;
	}
	
	public static void sendToPlayer(ParticleEffects effect, Location location, float offsetX, float offsetY, float offsetZ, float speed, int count){
		PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(effect.particleName, (float) location.getX(), (float) location.getY(), (float) location.getZ(), offsetX, offsetY, offsetZ, speed, count);
		
		for(Player p : location.getWorld().getPlayers()){
			((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
		}
	}

}
