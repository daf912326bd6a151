// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.HumanEntity;

public class FoodLevelChangeEvent extends org.bukkit.event.Event {
    public int foodLevel;

    @Override
    public HumanEntity getEntity() { return (HumanEntity) entity; }
    /**
     * Keeps any value, while Bukkit's clamps it to 0 through 20.
     */
    public void setFoodLevel(int level) { foodLevel = level; }
}
