/*
 * Rewards players who break certain ore blocks in survival or adventure mode with a random bonus
 * stack placed straight into their inventory. The Bukkit event system calls onMineEvent for each
 * block break. The handler skips cancelled breaks, checks the game mode, matches the broken block
 * against oreList, then rolls a 1 in 20 chance. On a hit it plays a sound, builds a renamed stack
 * of one to three units for that ore, adds it to the inventory and sends a chat message. The
 * handler never cancels the event, so the block's normal drop still happens.
 */
package dalbedor.BetterSeries.BetterMining;

import static org.bukkit.Material.*;

import java.util.Random;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class LuckyMine implements Listener
{
	public static BetterMining plugin;
	
	/**
	 * Block types that can trigger a lucky drop; each one also needs a matching branch in
	 * onMineEvent to give anything. Lit redstone ore is a separate material from REDSTONE_ORE, so
	 * both are listed, and GLOWSTONE is the only block here that is not an ore.
	 */
	public static Material[] oreList = new Material[] 
		{ COAL_ORE, IRON_ORE, GOLD_ORE, 
		DIAMOND_ORE, REDSTONE_ORE, EMERALD_ORE, 
		QUARTZ_ORE, LAPIS_ORE, GLOWING_REDSTONE_ORE, GLOWSTONE
		};
	
    /**
     * HIGH priority runs after LOW and NORMAL listeners, so any cancellation they make is already
     * visible. Without ignoreCancelled the handler is still called for cancelled events, which is
     * why the check below is needed.
     */
    @EventHandler(priority = EventPriority.HIGH)
    public void onMineEvent(BlockBreakEvent event)
    {
         Player player = event.getPlayer();
         // A break that another listener cancelled gives no reward.
         if(event.isCancelled()) return;
         // Any NullPointerException thrown inside this block is caught and ignored, so the handler
         // then ends with no reward and no error shown.
         try
         {
      		// Creative and any other mode get nothing.
      		if(player.getGameMode().equals(GameMode.SURVIVAL) || player.getGameMode().equals(GameMode.ADVENTURE)) 
      		{
         Material ore = event.getBlock().getType();
         // A linear scan whose body runs at most once, because oreList holds no duplicates.
         for(Material luckyOres : oreList) 
         {
        	 if(luckyOres==ore) 
        	 {
        			  // A new generator is made for each matching break, and it draws both the
        			  // luck roll and the amount.
        			  Random random = new Random();
      		  	  // The counter starts at 2 and stops once past 2, so the body runs exactly once.
      		  	  for(int counter = 2; counter <= 2; counter++)
      		  	  {
      		  		  // roughly a 1 in 20 chance of a lucky drop
      		  		  int luck = random.nextInt(20);
      		  		  // nextInt(20) gives 0 to 19 and only 4 wins, so 5 percent of matching breaks
      		  		  // pay out.
      		  		  if(luck == 4)
      		  		  {
      		  			  // Volume 4 and pitch 2, played at the player's own location.
      		  			  player.playSound(player.getLocation(), Sound.ORB_PICKUP, 4F, 2F);
                     		// With number at 1 the inner loop makes a single pass, so one amount
                     		// is drawn; for example, nextInt(3) returning 2 gives three items.
                     		int number = 1;
                           for(int counter2 = 1 ; counter2 <= number; counter2++)
                           {
                           		// Amount is 1 to 3, each equally likely.
                           		int amount = random.nextInt(3) + 1;
                            	// These are separate ifs rather than else-if, but the broken block
                            	// equals only one material, so at most one branch runs.
                            	if(ore == COAL_ORE) 
                               {
                            		 ItemStack coal = new ItemStack(COAL, amount);
                            		 ItemMeta coalMeta = coal.getItemMeta();
                            		 coalMeta.setDisplayName("§rLucky Coal");
                            		 coal.setItemMeta(coalMeta);
                            		 // addItem returns whatever did not fit; that result is not
                            		 // read here, and the chat message below is sent either way.
                            		 player.getInventory().addItem(coal);
                            		 player.sendMessage("§2You got lucky!");
                               }
                               if(ore == IRON_ORE) 
                               {
                            		 // Iron and gold give the ore block itself, not a smelted
                            		 // ingot.
                            		 ItemStack iron = new ItemStack(IRON_ORE, amount);
                            		 ItemMeta ironMeta = iron.getItemMeta();
                            		 ironMeta.setDisplayName("§rLucky Iron Ore");
                            		 iron.setItemMeta(ironMeta);
                            		 player.getInventory().addItem(iron);
                            		 player.sendMessage("§2You got lucky!");
                               }
                               if(ore == GOLD_ORE) 
                               {
                            		 ItemStack gold = new ItemStack(GOLD_ORE, amount);
                            		 ItemMeta goldMeta = gold.getItemMeta();
                            		 goldMeta.setDisplayName("§rLucky Gold Ore");
                            		 gold.setItemMeta(goldMeta);
                            		 player.getInventory().addItem(gold);
                            		 player.sendMessage("§2You got lucky!");
                               }
                               if(ore == DIAMOND_ORE) 
                               {
                            		 ItemStack diamond = new ItemStack(DIAMOND, amount);
                            		 ItemMeta diamondMeta = diamond.getItemMeta();
                            		 diamondMeta.setDisplayName("§rLucky Diamond");
                            		 diamond.setItemMeta(diamondMeta);
                            		 player.getInventory().addItem(diamond);
                            		 player.sendMessage("§2You got lucky!");
                               }
                               if(ore == EMERALD_ORE) 
                               {
                            		 ItemStack emerald = new ItemStack(EMERALD, amount);
                            		 ItemMeta emeraldMeta = emerald.getItemMeta();
                            		 emeraldMeta.setDisplayName("§rLucky Emerald");
                            		 emerald.setItemMeta(emeraldMeta);
                            		 player.getInventory().addItem(emerald);
                            		 player.sendMessage("§2You got lucky!");
                               }
                               if(ore == REDSTONE_ORE) 
                               {
                            		 ItemStack redstone = new ItemStack(REDSTONE, amount);
                            		 ItemMeta redstoneMeta = redstone.getItemMeta();
                            		 redstoneMeta.setDisplayName("§rLucky Redstone");
                            		 redstone.setItemMeta(redstoneMeta);
                            		 player.getInventory().addItem(redstone);
                            		 player.sendMessage("§2You got lucky!");
                               }
                               // Lit redstone ore gives the same Lucky Redstone stack as the unlit
                               // block.
                               if(ore == GLOWING_REDSTONE_ORE) 
                               {
                            		 ItemStack redstone = new ItemStack(REDSTONE, amount);
                            		 ItemMeta redstoneMeta = redstone.getItemMeta();
                            		 redstoneMeta.setDisplayName("§rLucky Redstone");
                            		 redstone.setItemMeta(redstoneMeta);
                            		 player.getInventory().addItem(redstone);
                            		 player.sendMessage("§2You got lucky!");
                               }
                               if(ore == QUARTZ_ORE) 
                               {
                            		 ItemStack quartz = new ItemStack(QUARTZ, amount);
                            		 ItemMeta quartzMeta = quartz.getItemMeta();
                            		 quartzMeta.setDisplayName("§rLucky Quartz");
                            		 quartz.setItemMeta(quartzMeta);
                            		 player.getInventory().addItem(quartz);
                            		 player.sendMessage("§2You got lucky!");
                               }
                               if(ore == LAPIS_ORE) 
                               {
                            		 ItemStack lapis = new ItemStack(INK_SACK, amount);
                            		 // data value 4 of ink sack is lapis lazuli
                            		 short blue = 4;
                            		 lapis.setDurability(blue);
                            		 ItemMeta lapisMeta = lapis.getItemMeta();
                            		 lapisMeta.setDisplayName("§rLucky Lapis Lazuli");
                            		 lapis.setItemMeta(lapisMeta);
                            		 player.getInventory().addItem(lapis);
                            		 player.sendMessage("§2You got lucky!");
                               }
                               if(ore == GLOWSTONE) 
                               {
                            		 // Breaking the glowstone block gives dust, not the block.
                            		 ItemStack glowstone = new ItemStack(GLOWSTONE_DUST, amount);
                            		 ItemMeta glowstoneMeta = glowstone.getItemMeta();
                            		 glowstoneMeta.setDisplayName("§rLucky Glowstone Dust");
                            		 glowstone.setItemMeta(glowstoneMeta);
                            		 player.getInventory().addItem(glowstone);
                            		 player.sendMessage("§2You got lucky!");
                               }
                           }
      		  		 }   
      		  	   }
        	   }
      		}
        }
         } catch (NullPointerException e) {}
    }
}
