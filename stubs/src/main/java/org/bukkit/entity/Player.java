// Stand-in for the server API: a player, who keeps the messages and sounds sent and the items given.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.inventory.PlayerInventory;

/**
 * Records messages and sounds in public lists, dropping playSound's location, volume and pitch,
 * where Bukkit delivers them to the player.
 */
public class Player
{
	private final GameMode gameMode;
	private final Location location = new Location();
	private final PlayerInventory inventory = new PlayerInventory();
	public final List<String> messages = new ArrayList<String>();
	public final List<Sound> sounds = new ArrayList<Sound>();

	public Player(GameMode gameMode)
	{
		this.gameMode = gameMode;
	}

	public GameMode getGameMode()
	{
		return gameMode;
	}

	public Location getLocation()
	{
		return location;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch)
	{
		sounds.add(sound);
	}

	public PlayerInventory getInventory()
	{
		return inventory;
	}

	public void sendMessage(String message)
	{
		messages.add(message);
	}
}
