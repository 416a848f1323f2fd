/*
 * Plugin entry point: on enable it logs its name and version and registers a single LuckyMine
 * listener for block breaks; on disable it only logs.
 */
package dalbedor.BetterSeries.BetterMining;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class BetterMining extends JavaPlugin
{
	public static BetterMining plugin;
	
	public final Logger log = Logger.getLogger("Minecraft");
	
	public final LuckyMine LM = new LuckyMine();
	  
	  public void onEnable()
	  {
	      PluginDescriptionFile pf = getDescription();

	      String plName = pf.getName();
	      String version = pf.getVersion();

	      this.log.info(plName + " - Version: " + version + " - Has been enabled!");

	      PluginManager pm = getServer().getPluginManager();
	      // Registering with this plugin ties the listener to it, so the server removes it when
	      // the plugin is disabled and onDisable needs no unregister step.
	      pm.registerEvents(LM, this);
	      
	  }
	  public void onDisable() 
	  {
	      PluginDescriptionFile pf = getDescription();

	      String plName = pf.getName();

	      this.log.info(plName + " - Has been disabled!");
	  }}
