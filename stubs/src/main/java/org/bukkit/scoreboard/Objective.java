// Bukkit API stand-in: any objective is the sidebar.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {
    private final Map<String, Integer> scores = new LinkedHashMap<>();
    private String displayName;

    /**
     * Ignores the slot, while Bukkit moves the objective there.
     */
    public void setDisplaySlot(DisplaySlot slot) { }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public Score getScore(String entry) { return score -> scores.put(entry, score); }

    @Override
    public String toString() { return displayName + " " + scores; }
}
