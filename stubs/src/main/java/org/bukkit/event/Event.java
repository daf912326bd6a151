// Bukkit API stand-in: the server sets what an event is about and prints its message; any event
// can be cancelled.
package org.bukkit.event;

import org.bukkit.entity.Entity;

public abstract class Event {
    public Entity entity;
    public boolean cancelled;
    public String message;

    public Entity getEntity() { return entity; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
