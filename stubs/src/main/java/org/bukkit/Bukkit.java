// Stand-in for a Minecraft server and the Bukkit API's Bukkit: it loads the plugin, keeps config
// and worlds under its root, ticks 20 times a second and runs console lines.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

public final class Bukkit {
    public static Bukkit server;
    public final Map<String, Command> commands = new HashMap<>();
    public final FileConfiguration config = new FileConfiguration();
    public final PrintStream out;
    public boolean stopped;
    private final File root;
    private final Path configFile;
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, World> worlds = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Long, List<Runnable>> tasks = new HashMap<>();
    private long tick;

    public Bukkit(File root, PrintStream out) throws Exception {
        server = this;
        this.root = root;
        this.out = out;
        Properties yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        configFile = root.toPath().resolve("plugins/" + yml.getProperty("name") + "/config.yml");
        if (Files.exists(configFile)) {
            config.load(Files.newBufferedReader(configFile));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.onLoad();
        for (String name : List.of("world", "world_nether", "world_the_end")) {
            Path seedFile = root.toPath().resolve(name + "/seed");
            if (!Files.exists(seedFile)) {
                Files.createDirectories(seedFile.getParent());
                Files.writeString(seedFile, "" + new Random().nextLong());
            }
            long seed = Long.parseLong(Files.readString(seedFile));
            worlds.put(name, () -> seed);
        }
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        new Bukkit(new File("server"), System.out);
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        while (!server.stopped) {
            Thread.sleep(50);
            while (console.ready()) {
                server.run(console.readLine());
            }
            server.tick();
        }
    }

    public static Collection<Player> getOnlinePlayers() { return new ArrayList<>(server.players.values()); }
    /**
     * Prints the message once and returns nothing, while Bukkit sends it to each player and the
     * console and returns how many got it.
     */
    public static void broadcastMessage(String message) { server.out.println(message); }
    public static World getWorld(String name) { return server.worlds.get(name); }
    public static File getWorldContainer() { return server.root; }
    public static Bukkit getScheduler() { return server; }
    public static Bukkit getPluginManager() { return server; }
    public static Bukkit getScoreboardManager() { return server; }
    public static Bukkit spigot() { return server; }

    public void run(String line) {
        String[] words = line.split(" ");
        Player player = words.length > 1 ? players.get(words[1]) : null;
        switch (words[0]) {
            case "join" -> {
                players.put(words[1], player = new Player(words[1]));
                out.println(call(new PlayerJoinEvent(), player).message);
            }
            case "quit" -> {
                out.println(call(new PlayerQuitEvent(), player).message);
                players.remove(words[1]);
            }
            case "damage" -> {
                EntityDamageEvent event = words.length > 3 ? new EntityDamageByEntityEvent(players.get(words[3])) : new EntityDamageEvent();
                if (!call(event, player).cancelled
                        && (player.health = Math.max(0, player.health - Double.parseDouble(words[2]))) == 0) {
                    call(new PlayerDeathEvent(), player);
                }
            }
            case "hunger" -> {
                FoodLevelChangeEvent event = new FoodLevelChangeEvent();
                event.foodLevel = Integer.parseInt(words[2]);
                player.food = call(event, player).cancelled ? player.food : event.foodLevel;
            }
            case "dragon" -> call(new EntityDeathEvent(), new Entity(EntityType.ENDER_DRAGON));
            case "list" -> players.values().forEach(out::println);
            default -> {
                String[] command = line.substring(line.indexOf('/') + 1).split(" ");
                Command known = commands.get(command[0]);
                known.executor.onCommand(line.startsWith("/") ? () -> "CONSOLE" : players.get(words[0]), known, command[0],
                        Arrays.copyOfRange(command, 1, command.length));
            }
        }
    }

    public void tick() {
        tasks.getOrDefault(++tick, List.of()).forEach(Runnable::run);
        tasks.remove(tick);
    }

    public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
        tasks.computeIfAbsent(tick + delay, due -> new ArrayList<>()).add(task);
    }

    /**
     * Returns no task id, unlike Bukkit. Each run adds the task again, period ticks later.
     */
    public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        scheduleSyncDelayedTask(plugin, () -> {
            task.run();
            scheduleSyncRepeatingTask(plugin, task, period, period);
        }, delay);
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public Scoreboard getNewScoreboard() { return new Scoreboard(); }

    public void saveConfig() {
        try {
            Files.createDirectories(configFile.getParent());
            Files.write(configFile, config.entrySet().stream().map(entry -> entry.getKey() + ": " + entry.getValue()).toList());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Only marks the server stopped, while Spigot's restart shuts the server down and runs its
     * restart script if one is set.
     */
    public void restart() { stopped = true; }

    /** Hands the event to each handler that takes it. */
    private <T extends Event> T call(T event, Entity entity) {
        event.entity = entity;
        for (Listener listener : listeners) {
            // Looks only at public methods, in registration order, with no priorities or
            // ignoreCancelled. Bukkit also finds non-public handlers and orders them by priority.
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        // A handler's exception is rethrown here, wrapped, while Bukkit logs it
                        // and goes on to the next handler.
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return event;
    }
}
