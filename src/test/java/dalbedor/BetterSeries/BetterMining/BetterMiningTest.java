/*
 * Each test gets a new Server and log list, loads the plug-in through ExampleServer and enables
 * it, then fires BlockBreakEvents through the server's PluginManager, so the plug-in is reached
 * only through the listeners it registers. Enable and disable lines are caught by a handler on the
 * shared "Minecraft" logger, which is attached before loading and detached after each test. Wins
 * are read back from what the stub Player records: messages, sounds and inventory stacks.
 */
package dalbedor.BetterSeries.BetterMining;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import example.ExampleServer;

/**
 * Loads the plug-in from plugin.yml as the example server does and sends every break through the server's
 * PluginManager. A break wins with a chance of 1 in 20, so 2000 breaks without a win fail with a chance of 1e-44.
 */
public class BetterMiningTest
{
	private final Server server = new Server();
	private final List<String> log = new ArrayList<String>();
	/**
	 * Keeps only the raw message text, so assertions compare unformatted strings; the handler and
	 * list are fresh per test because JUnit creates a new instance for each test method.
	 */
	private final Handler handler = new Handler()
	{
		public void publish(LogRecord record) { log.add(record.getMessage()); }
		public void flush() {}
		public void close() {}
	};
	private JavaPlugin plugin;

	@Before
	public void enable() throws Exception
	{
		// Attached before load and onEnable so that the enable line lands at index 0.
		Logger.getLogger("Minecraft").addHandler(handler);
		plugin = ExampleServer.load(server);
		plugin.onEnable();
	}

	@After
	public void removeHandler()
	{
		// The logger is process-wide, so a handler left attached would keep feeding an earlier
		// test's list.
		Logger.getLogger("Minecraft").removeHandler(handler);
	}

	/** Breaks the block up to the given number of times, until the player gets lucky; returns the number of wins. */
	private int breakBlock(Player player, Material type, int times)
	{
		// Stopping at the first message makes the result 0 or the message count of the single
		// winning break; a player who already holds a message breaks nothing.
		for (int n = 0; n < times && player.messages.isEmpty(); n++)
			server.getPluginManager().callEvent(new BlockBreakEvent(new Block(type), player));
		return player.messages.size();
	}

	@Test
	public void enableLogsNameAndVersionFromPluginYmlAndListens()
	{
		assertEquals("BetterMining - Version: 1.0 - Has been enabled!", log.get(0));
		assertEquals(1, breakBlock(new Player(GameMode.SURVIVAL), COAL_ORE, 2000));
	}

	@Test
	public void disableLogsName()
	{
		plugin.onDisable();
		// Index 1, since index 0 holds the enable line written in enable().
		assertEquals("BetterMining - Has been disabled!", log.get(1));
	}

	@Test
	public void luckyBreakOfEachListedOreGivesItsNamedDrop()
	{
		// Columns are the block broken, the expected drop type and the name after "Lucky "; lapis
		// is the only row that also expects durability 4.
		Object[][] drops = { { COAL_ORE, COAL, "Coal" }, { IRON_ORE, IRON_ORE, "Iron Ore" }, { GOLD_ORE, GOLD_ORE, "Gold Ore" },
				{ DIAMOND_ORE, DIAMOND, "Diamond" }, { REDSTONE_ORE, REDSTONE, "Redstone" }, { EMERALD_ORE, EMERALD, "Emerald" },
				{ QUARTZ_ORE, QUARTZ, "Quartz" }, { LAPIS_ORE, INK_SACK, "Lapis Lazuli" },
				{ GLOWING_REDSTONE_ORE, REDSTONE, "Redstone" }, { GLOWSTONE, GLOWSTONE_DUST, "Glowstone Dust" } };
		for (Object[] drop : drops)
		{
			// A new player per row, so breakBlock's stop test and the index-0 reads see only this
			// row's win.
			Player player = new Player(GameMode.SURVIVAL);
			assertEquals(1, breakBlock(player, (Material) drop[0], 2000));
			assertEquals("§2You got lucky!", player.messages.get(0));
			assertEquals(Sound.ORB_PICKUP, player.sounds.get(0));
			assertEquals(1, player.getInventory().contents.size());
			ItemStack stack = player.getInventory().contents.get(0);
			assertEquals(drop[1], stack.getType());
			assertEquals("§rLucky " + drop[2], stack.getItemMeta().getDisplayName());
			assertTrue(stack.getAmount() >= 1 && stack.getAmount() <= 3);
			assertEquals(drop[0] == LAPIS_ORE ? 4 : 0, stack.getDurability());
		}
	}

	@Test
	public void onlySurvivalAndAdventureWinAndOnlyOnListedBlocks()
	{
		assertEquals(1, breakBlock(new Player(GameMode.ADVENTURE), DIAMOND_ORE, 2000));
		assertEquals(0, breakBlock(new Player(GameMode.CREATIVE), DIAMOND_ORE, 2000));
		assertEquals(0, breakBlock(new Player(GameMode.SPECTATOR), DIAMOND_ORE, 2000));
		assertEquals(0, breakBlock(new Player(GameMode.SURVIVAL), STONE, 2000));
	}

	@Test
	public void cancelledBreakNeverWins()
	{
		Player player = new Player(GameMode.SURVIVAL);
		for (int n = 0; n < 2000; n++)
		{
			BlockBreakEvent event = new BlockBreakEvent(new Block(COAL_ORE), player);
			event.setCancelled(true);
			server.getPluginManager().callEvent(event);
		}
		assertTrue(player.messages.isEmpty());
	}

	@Test
	public void breakWithNoPlayerIsPassedOver()
	{
		// Passes only if the handler returns normally: an exception it throws arrives at the stub
		// PluginManager wrapped in a ReflectiveOperationException and comes back as a
		// RuntimeException.
		server.getPluginManager().callEvent(new BlockBreakEvent(new Block(COAL_ORE), null));
	}

	@Test
	public void chanceIsAboutOneInTwentyAndNoStackIsEmpty()
	{
		int wins = 0;
		for (int n = 0; n < 20000; n++)
		{
			Player player = new Player(GameMode.SURVIVAL);
			// With times 1, each new player breaks exactly once, so wins counts winning single
			// breaks.
			wins += breakBlock(player, COAL_ORE, 1);
			for (ItemStack stack : player.getInventory().contents)
				assertTrue(stack.getAmount() + " coal", stack.getAmount() >= 1 && stack.getAmount() <= 3);
		}
		// 1000 expected; the bounds lie six standard deviations away.
		assertTrue(wins + " wins", wins > 815 && wins < 1185);
	}
}
