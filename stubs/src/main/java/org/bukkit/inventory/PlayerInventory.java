// Stand-in for the server API: a player's inventory, which keeps every stack given.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory
{
	public final List<ItemStack> contents = new ArrayList<ItemStack>();

	public void addItem(ItemStack... items)
	{
		contents.addAll(Arrays.asList(items));
	}
}
