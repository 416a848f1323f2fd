// Stand-in for the server API: an item's extra data, here its display name.
package org.bukkit.inventory.meta;

public class ItemMeta
{
	private String displayName;

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}
}
