/*
 * Each call builds a new scoreboard with one sidebar objective, whose only entry is the formatted
 * timer text, and hands it to the player. Timer.run calls this every second for each online
 * player, replacing the board shown before.
 */
package de.solneno.challenge;

import de.solneno.challenge.timer.Timer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

/** Shows each player a sidebar with the challenge's timer. */
public class SBManager {

    public void createScoreboard(Player player) {
        Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
        Objective objective = board.registerNewObjective("challenge", "dummy");
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        objective.setDisplayName("§6§lChallenge");
        objective.getScore("§7Timer: §6" + Timer.getTimerAsString()).setScore(0);
        player.setScoreboard(board);
    }
}
