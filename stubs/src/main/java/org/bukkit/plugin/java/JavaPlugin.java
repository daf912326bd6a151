// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    public void onLoad() { }
    public void onEnable() { }
    /**
     * Makes a command for any name, while Bukkit gives null unless plugin.yml declares it.
     */
    public Command getCommand(String name) { return Bukkit.server.commands.computeIfAbsent(name, key -> new Command()); }
    public FileConfiguration getConfig() { return Bukkit.server.config; }
    public void saveConfig() { Bukkit.server.saveConfig(); }
}
