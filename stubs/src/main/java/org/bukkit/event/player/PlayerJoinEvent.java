// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends org.bukkit.event.Event {
    public Player getPlayer() { return (Player) entity; }
    public void setJoinMessage(String message) { this.message = message; }
}
