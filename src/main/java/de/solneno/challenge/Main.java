/*
 * Starts the challenge plugin in two steps. onLoad runs before the worlds load: when the config
 * flag isReset is set, it deletes the three default world folders and then clears the flag.
 * onEnable stores the shared instance and builds the scoreboard and config managers. It then
 * registers the listeners, binds the reset and timer commands and schedules the timer. Other
 * classes reach the managers through getInstance, which gives null until onEnable has run.
 */
package de.solneno.challenge;

import de.solneno.challenge.godmode.DamageListener;
import de.solneno.challenge.godmode.FoodLevelListener;
import de.solneno.challenge.listener.DeadListener;
import de.solneno.challenge.listener.DragonListener;
import de.solneno.challenge.listener.JoinListener;
import de.solneno.challenge.listener.QuitListener;
import de.solneno.challenge.timer.Timer;
import de.solneno.challenge.worldreset.Command;
import de.solneno.challenge.worldreset.ConfigManager;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** The plugin's start: resets flagged worlds, then sets up listeners, commands and timer. */
public class Main extends JavaPlugin {

    private static Main instance;
    private SBManager sbManager;
    private ConfigManager cfg;

    public static Main getInstance() {
        return instance;
    }

    @Override
    public void onLoad() {
        // The worlds are not loaded yet.
        if (getConfig().getBoolean("isReset")) {
            for (String world : new String[] {"world", "world_nether", "world_the_end"}) {
                delete(new File(Bukkit.getWorldContainer(), world));
            }
            // The flag is cleared and saved at once, so the folders are deleted on this start
            // only.
            getConfig().set("isReset", false);
            saveConfig();
        }
    }

    @Override
    public void onEnable() {
        instance = this;
        sbManager = new SBManager();
        cfg = new ConfigManager();
        for (Listener listener : new Listener[] {new DamageListener(), new FoodLevelListener(), new DeadListener(),
                new DragonListener(), new JoinListener(), new QuitListener()}) {
            Bukkit.getPluginManager().registerEvents(listener, this);
        }
        getCommand("reset").setExecutor(new Command());
        Timer timer = new Timer();
        getCommand("timer").setExecutor(timer);
        // Both numbers are ticks. At 20 ticks a second, the first run comes one second in and then
        // one follows each second.
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, timer, 20L, 20L);
    }

    public SBManager getSBManager() {
        return sbManager;
    }

    public ConfigManager getConfigManager() {
        return cfg;
    }

    /**
     * Children are deleted first because File.delete fails on a folder that is not empty.
     * listFiles gives null for a plain file or a missing path, which ends the recursion.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        for (File child : children == null ? new File[0] : children) {
            delete(child);
        }
        file.delete();
    }
}
