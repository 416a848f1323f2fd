// Stand-in for the server API: what the server knows a plug-in by.
package org.bukkit.plugin;

public interface Plugin
{
	PluginDescriptionFile getDescription();
}
