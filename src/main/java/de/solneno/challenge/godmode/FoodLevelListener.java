package de.solneno.challenge.godmode;

import de.solneno.challenge.godmode.utils.GodUtils;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

/**
 * Keeps hunger from draining for god-mode players.
 */
public class FoodLevelListener implements Listener {

    @EventHandler
    public void onHunger(FoodLevelChangeEvent e) {
        HumanEntity h = e.getEntity();
        Player p = (Player) h;
        // The food level is set to 20 before cancelling, so the event carries a full bar either
        // way.
        if (GodUtils.isGod(p)) {
            e.setFoodLevel(20);
            e.setCancelled(true);
        }
    }
}
