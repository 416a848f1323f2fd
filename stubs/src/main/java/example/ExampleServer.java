// The example that does the server's part: loads the plug-in from plugin.yml, enables it, lets a player break blocks, disables it.
package example;

import java.io.InputStream;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ExampleServer
{
	/** Reads plugin.yml from the class path, creates the class that its main names and hands it the server. */
	public static JavaPlugin load(Server server) throws Exception
	{
		try (InputStream stream = ExampleServer.class.getClassLoader().getResourceAsStream("plugin.yml"))
		{
			PluginDescriptionFile description = new PluginDescriptionFile(stream);
			JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
			plugin.init(server, description);
			return plugin;
		}
	}

	/** Arguments: the player's game mode, the number of breaks of each block, then the blocks. */
	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		JavaPlugin plugin = load(server);
		plugin.onEnable();
		Player player = new Player(GameMode.valueOf(args[0]));
		int breaks = Integer.parseInt(args[1]);
		for (int i = 2; i < args.length; i++)
			for (int n = 1; n <= breaks; n++)
			{
				int messages = player.messages.size(), sounds = player.sounds.size();
				server.getPluginManager().callEvent(new BlockBreakEvent(new Block(Material.valueOf(args[i])), player));
				for (String message : player.messages.subList(messages, player.messages.size()))
					System.out.println(args[i] + " break " + n + ": message " + message);
				for (Object sound : player.sounds.subList(sounds, player.sounds.size()))
					System.out.println(args[i] + " break " + n + ": sound " + sound);
			}
		for (ItemStack stack : player.getInventory().contents)
			System.out.println("holds " + stack.getAmount() + " " + stack.getType() + ", durability " + stack.getDurability()
					+ ", named " + stack.getItemMeta().getDisplayName());
		plugin.onDisable();
	}
}
