// Stand-in for the server API: the sounds that the plug-in plays.
package org.bukkit;

public enum Sound
{
	ORB_PICKUP
}
