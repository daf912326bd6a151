/*
 * Stops players in god mode from getting hungry by cancelling their food change and setting the
 * level to 20.
 */
package de.solneno.challenge.godmode;

import de.solneno.challenge.godmode.utils.GodUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class FoodLevelListener implements Listener {

    @EventHandler
    public void onHunger(FoodLevelChangeEvent e) {
        // The cast assumes every hunger event comes from a Player.
        Player p = (Player) e.getEntity();
        if (GodUtils.isGod(p)) {
            e.setFoodLevel(20);
            e.setCancelled(true);
        }
    }
}
