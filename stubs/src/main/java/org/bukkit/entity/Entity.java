// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;

public class Entity {
    private final UUID id = UUID.randomUUID();
    private final EntityType type;

    public Entity(EntityType type) { this.type = type; }
    public UUID getUniqueId() { return id; }
    public EntityType getType() { return type; }
}
