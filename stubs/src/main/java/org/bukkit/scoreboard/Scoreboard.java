// Bukkit API stand-in.
package org.bukkit.scoreboard;

public class Scoreboard {
    private Objective objective;

    /**
     * Replaces any objective, while Bukkit throws on a name already taken.
     */
    public Objective registerNewObjective(String name, String criteria) { return objective = new Objective(); }

    @Override
    public String toString() { return "" + objective; }
}
