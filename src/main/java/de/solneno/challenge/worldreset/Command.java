/*
 * Runs a world reset whenever invoked, ignoring its arguments: it shows a title to every online
 * player, sets isReset in the plugin config and saves it, and resets the timer. After 60 ticks
 * (three seconds), it kicks everyone, naming the sender, and restarts the server.
 */
package de.solneno.challenge.worldreset;

import de.solneno.challenge.Main;
import de.solneno.challenge.timer.Timer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command implements CommandExecutor {

    private Main plugin = Main.getInstance();
    /**
     * Field initializers run on construction, so the plugin instance must exist before this
     * executor is created.
     */
    private ConfigManager cfg = plugin.getConfigManager();

    @Override
    public boolean onCommand(final CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) {

        //WARN THE PLAYERS
        for (Player p : Bukkit.getOnlinePlayers()) {
            p.sendTitle("§cWelt wird resetet!", "§6Du wirst jetzt gekickt!", 10, 50, 10);
        }

        //Write to plugin file
        Main.getInstance().getConfig().set("isReset", true);
        // Saved before restarting so the flag survives the restart.
        Main.getInstance().saveConfig();

        //Reset the timer
        Timer.resetTimer();

        //KICK THE PLAYERS AND RESTART THE SERVER
        Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
            @Override
            public void run() {
                for(Player p : Bukkit.getOnlinePlayers()) {
                    p.kickPlayer("§8✗ §cWorld-Reset §8✗ \n §7§oDie Welten werden nun zurückgesetzt. \n §8➥ §7§oVon " + ChatColor.GOLD + ChatColor.BOLD + sender.getName() + ChatColor.GRAY + ChatColor.ITALIC + " veranlasst");
                }
                Bukkit.spigot().restart();
            }
        }, 60L);
        // Returning true stops Bukkit from showing the usage message.
        return true;
    }

}
