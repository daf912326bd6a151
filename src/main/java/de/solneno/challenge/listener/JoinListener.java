/*
 * Greets each joining player and gives them a scoreboard. While the challenge timer is not
 * running, it also puts every online player into adventure mode with god mode, so nobody can be
 * hurt before the run starts.
 */
package de.solneno.challenge.listener;

import de.solneno.challenge.Main;
import de.solneno.challenge.SBManager;
import de.solneno.challenge.godmode.utils.GodUtils;
import de.solneno.challenge.timer.Timer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    /**
     * Both fields are set when the listener is created, so Main.getInstance must already return
     * the plugin at that moment.
     */
    private Main plugin = Main.getInstance();
    private SBManager sb = plugin.getSBManager();

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        event.setJoinMessage(ChatColor.GOLD + player.getName() + ChatColor.GRAY.toString() + " hat den Server betreten!");
        sb.createScoreboard(player);

        // Applies to everyone online, not only the player who just joined.
        if (!Timer.isRunning) {
            adventure();
        }
    }

    private void adventure() {
        for (Player player : Bukkit.getOnlinePlayers()) {
            player.setGameMode(GameMode.ADVENTURE);
            GodUtils.enableGodMode(player);
        }
    }
}
