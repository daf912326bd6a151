/*
 * Two handlers cancel damage using the god list held in GodUtils: one covers any damage to a
 * listed player, the other covers attacks by an entity on a listed target.
 */
package de.solneno.challenge.godmode;

import de.solneno.challenge.godmode.utils.GodUtils;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class DamageListener implements Listener {

    @EventHandler
    public void onDamage(EntityDamageEvent e) {
        if (e.getEntity() instanceof Player) {
            // The lookup scans the shared list for this exact entity, so only players added
            // through GodUtils are protected.
            if (GodUtils.god.contains(e.getEntity())) {
                e.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void onDamageByEntity(EntityDamageByEntityEvent event) {
        Entity damager = event.getDamager();
        Entity entity = event.getEntity();

        if (GodUtils.god.contains(entity)) {
            // A hit is cancelled here only when the target is listed and the attacker is not.
            if (!GodUtils.god.contains(damager) ) {
                event.setCancelled(true);
            }
        }
    }
}
