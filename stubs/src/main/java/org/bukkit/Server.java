// Stand-in for the server API: the server that a plug-in's getServer() returns.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Server
{
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}
}
