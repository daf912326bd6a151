/*
 * Ends the challenge as won when an ender dragon dies. The timer is stopped first. Then every
 * online player is put into adventure mode and god mode. Finally a German report giving the seed
 * and the time taken is broadcast to the whole server.
 */
package de.solneno.challenge.listener;

import de.solneno.challenge.godmode.utils.GodUtils;
import de.solneno.challenge.timer.Timer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class DragonListener implements Listener {

    @EventHandler
    public void onDragon(EntityDeathEvent event) {
        Entity entity = event.getEntity();
        // Any ender dragon death triggers this, whatever caused it.
        if (entity.getType() == EntityType.ENDER_DRAGON) {
            // Stopping before the broadcast means the time shown is the value held at the moment
            // of the dragon's death.
            Timer.stopTimer();
            adventure();
            Bukkit.broadcastMessage("");
            Bukkit.broadcastMessage("");
            Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[" +ChatColor.GOLD + "Enderdragon"+ChatColor.DARK_GRAY+"]"+ChatColor.GRAY + " Der "+ChatColor.GOLD+ChatColor.BOLD+"Enderdrache "+ChatColor.GRAY+"ist gestorben.");
            Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[" +ChatColor.GOLD + "Enderdragon" + ChatColor.DARK_GRAY+ "]" +ChatColor.GREEN + " Die Challenge ist hiermit absolviert.");
            // The seed is read from the world named "world", not from the dragon's own world.
            Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[" +ChatColor.GOLD + "Enderdragon"+ChatColor.DARK_GRAY+"]" + ChatColor.GRAY + " Der Seed war: " + ChatColor.GOLD+ChatColor.BOLD+Bukkit.getWorld("world").getSeed());
            Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[" +ChatColor.GOLD + "Enderdragon"+ChatColor.DARK_GRAY+"]" + ChatColor.GRAY + " Zeit benötigt: " + ChatColor.GOLD+ChatColor.BOLD+Timer.getTimerAsString());
            Bukkit.broadcastMessage("");
            Bukkit.broadcastMessage("");
        }
    }

    /**
     * Adventure mode together with god mode leaves players free to move about without being harmed
     * once the run is over.
     */
    private void adventure() {
        for (Player player : Bukkit.getOnlinePlayers()) {
            player.setGameMode(GameMode.ADVENTURE);
            GodUtils.enableGodMode(player);
        }
    }
}
