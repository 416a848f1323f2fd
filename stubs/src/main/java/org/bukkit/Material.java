// Stand-in for the server API: the block and item types that the plug-in names.
package org.bukkit;

public enum Material
{
	STONE, COAL_ORE, IRON_ORE, GOLD_ORE, DIAMOND_ORE, REDSTONE_ORE, EMERALD_ORE, QUARTZ_ORE, LAPIS_ORE,
	GLOWING_REDSTONE_ORE, GLOWSTONE, COAL, DIAMOND, EMERALD, REDSTONE, QUARTZ, INK_SACK, GLOWSTONE_DUST
}
