/*
 * Keeps the challenge clock in two static values: the isRunning flag and SettingsModes.currentTime
 * in seconds. Both are shared by the /timer handler, the once-a-second run task and the public
 * static helpers. /timer toggles between the two states: starting sets every online player to
 * survival and removes god mode, while pausing only broadcasts. run adds a second only while
 * running, but rebuilds every player's sidebar either way.
 */
package de.solneno.challenge.timer;

import de.solneno.challenge.Main;
import de.solneno.challenge.godmode.utils.GodUtils;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** The challenge timer, counting {@link SettingsModes#currentTime}; /timer starts and pauses it. */
public class Timer implements CommandExecutor, Runnable {

    public static boolean isRunning = false;

    public static void stopTimer() {
        isRunning = false;
    }

    public static void resetTimer() {
        stopTimer();
        SettingsModes.currentTime = 0;
    }

    public static String getTimerAsString() {
        int time = SettingsModes.currentTime;
        // For 3725 seconds: 3725/3600 = 1, 3725/60 % 60 = 2 and 3725 % 60 = 5, giving 01:02:05.
        // Hours do not wrap.
        return String.format("%02d:%02d:%02d", time / 3600, time / 60 % 60, time % 60);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (isRunning) {
            stopTimer();
            Bukkit.broadcastMessage("§6Der Timer wurde pausiert!");
        } else {
            isRunning = true;
            for (Player player : Bukkit.getOnlinePlayers()) {
                player.setGameMode(GameMode.SURVIVAL);
                GodUtils.disableGodMode(player);
            }
            Bukkit.broadcastMessage("§aDer Timer wurde gestartet!");
        }
        return true;
    }

    /** Runs every second: counts it while running, and shows the time. */
    @Override
    public void run() {
        if (isRunning) {
            SettingsModes.currentTime++;
        }
        for (Player player : Bukkit.getOnlinePlayers()) {
            Main.getInstance().getSBManager().createScoreboard(player);
        }
    }
}
