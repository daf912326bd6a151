// Bukkit API stand-in.
package org.bukkit.entity;

public abstract class HumanEntity extends Entity {
    HumanEntity() { super(EntityType.PLAYER); }
}
