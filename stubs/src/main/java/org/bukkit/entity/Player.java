// Bukkit API stand-in: the server prints what a player is shown.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends HumanEntity implements CommandSender {
    private final String name;
    private GameMode mode = GameMode.SURVIVAL;
    public double health = 20;
    public int food = 20;
    private Scoreboard scoreboard;

    public Player(String name) { this.name = name; }
    public String getName() { return name; }
    public World getWorld() { return Bukkit.getWorld("world"); }
    public void setGameMode(GameMode mode) { this.mode = mode; }
    /**
     * There is no range check here, while Bukkit throws for health below 0 or above the maximum.
     */
    public void setHealth(double health) { this.health = health; }
    public void setFoodLevel(int level) { food = level; }
    /**
     * Ignores the ticks, unlike Bukkit, which sets the player burning.
     */
    public void setFireTicks(int ticks) { }
    public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
    public void sendMessage(String message) { Bukkit.server.out.println("[" + name + "] " + message); }
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) { sendMessage("title " + title + " / " + subtitle); }

    public void kickPlayer(String message) {
        Bukkit.server.out.println(name + " was kicked: " + message);
        Bukkit.server.run("quit " + name);
    }

    @Override
    public String toString() { return name + ": " + mode + ", health " + health + ", food " + food + ", sidebar " + scoreboard; }
}
