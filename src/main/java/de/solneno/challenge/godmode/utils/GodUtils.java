/*
 * Keeps one static list of players in god mode, which the damage, hunger, join and dragon
 * listeners read or fill.
 */
package de.solneno.challenge.godmode.utils;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public class GodUtils {



    public static ArrayList<Player> god = new ArrayList<Player>();

    public static void enableGodMode(Player p) {
        // Skipping players already present keeps each player in the list once, so the single
        // remove in disableGodMode clears them fully.
        if (!god.contains(p)) {
            god.add(p);
        }
    }

    public static void disableGodMode(Player p) {
        god.remove(p);
    }

    public static boolean isGod(Player p) {
        if (god.contains(p)) {
            return true;
        } else {
            return false;
        }
    }

}
