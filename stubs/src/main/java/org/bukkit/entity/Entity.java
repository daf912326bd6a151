// Bukkit API stand-in.
package org.bukkit.entity;

/**
 * Bukkit's Entity is an interface; here it is a class with a fixed type.
 */
public class Entity {
    private final EntityType type;

    public Entity(EntityType type) { this.type = type; }
    public EntityType getType() { return type; }
}
