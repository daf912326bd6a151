// Bukkit API stand-in: the server loads and saves it.
package org.bukkit.configuration.file;

public class FileConfiguration extends java.util.Properties {
    /**
     * A null value is stored as the text null; Bukkit removes the key.
     */
    public void set(String key, Object value) { put(key, "" + value); }
    public boolean getBoolean(String key) { return Boolean.parseBoolean(getProperty(key)); }
}
