/*
 * Sets a player's health and food to 20 and puts out any fire.
 */
package de.solneno.challenge.godmode.utils;

import org.bukkit.entity.Player;

public class PlayerUtils {

    public static void heal(Player p) {
            p.setHealth(20.0);
            p.setFoodLevel(20);
            p.setFireTicks(0);

    }
}
