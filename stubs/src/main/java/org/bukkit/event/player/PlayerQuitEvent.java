// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends org.bukkit.event.Event {
    public Player getPlayer() { return (Player) entity; }
    public void setQuitMessage(String message) { this.message = message; }
}
