// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
    GREEN, GOLD, GRAY, DARK_GRAY, RED, BOLD, ITALIC, RESET;

    @Override
    public String toString() { return "§" + "a678clor".charAt(ordinal()); }
}
