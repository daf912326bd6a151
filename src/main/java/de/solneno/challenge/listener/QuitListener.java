/*
 * Announces a departing player, and pauses a running timer with a broadcast notice when the last
 * player leaves.
 */
package de.solneno.challenge.listener;

import de.solneno.challenge.timer.Timer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener {

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        event.setQuitMessage("§6" + player.getName() + " §7hat den Server verlassen!");
        // The departing player still counts as online during this event, so a size of one or less
        // means nobody will be left.
        if ((Bukkit.getOnlinePlayers().size() <= 1) && (Timer.isRunning)){
            Timer.stopTimer();
            Bukkit.broadcastMessage("§4Der Timer wurde pausiert, da sich niemand mehr auf dem Server befindet!");
        }
    }
}
