/*
 * Ends the challenge as failed when any player dies. Every online player is put into spectator
 * mode and the timer is stopped. Each player then gets a German chat report naming the dead player
 * and giving the world seed and the time at which the run ended.
 */
package de.solneno.challenge.listener;

import de.solneno.challenge.timer.Timer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeadListener implements Listener {

    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
        // The dead player is kept apart from the loop variable, because the report names them to
        // every recipient.
        Player p = event.getEntity();
            for (Player player : Bukkit.getOnlinePlayers()) {
                player.setGameMode(GameMode.SPECTATOR);
                // Since this call sits inside the loop, it runs once per online player, and each
                // time it comes before the time is printed below.
                Timer.stopTimer();
                // Two blank lines above and below the report set it apart from other chat.
                player.sendMessage("");
                player.sendMessage("");
                player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "Tod" + ChatColor.DARK_GRAY + "] " + ChatColor.GRAY + "Der Spieler " + ChatColor.GOLD + ChatColor.BOLD + p.getName() + ChatColor.GRAY + " ist gestorben.");
                player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "Tod" + ChatColor.DARK_GRAY + "] " +  ChatColor.RED + "Die Challenge ist hiermit fehlgeschlagen! ");
                player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "Tod" + ChatColor.DARK_GRAY + "] " + ChatColor.GRAY + ChatColor.ITALIC + "Mit " + ChatColor.RESET + ChatColor.GOLD + "/reset " + ChatColor.GRAY + ChatColor.ITALIC + "kann die Karte zurückgesetzt werden.");
                // The seed comes from whichever world the receiving player is currently in.
                player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "Tod" + ChatColor.DARK_GRAY + "] " +  ChatColor.GRAY + "Der Seed war: " + ChatColor.GOLD + ChatColor.BOLD + player.getWorld().getSeed());
                player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "Tod" + ChatColor.DARK_GRAY + "] " + ChatColor.GRAY + ChatColor.ITALIC + "Bei " + ChatColor.GOLD + ChatColor.BOLD + Timer.getTimerAsString() + ChatColor.GRAY + ChatColor.ITALIC + " wurde die Challenge abgebrochen!");
                player.sendMessage("");
                player.sendMessage("");
            }
    }
}
