/*
 * Plays the plugin end to end on the Bukkit server class. Each test starts a new server on a
 * temporary root, which loads and enables Main, then feeds console lines and ticks and checks what
 * was printed. Timer state and GodUtils.god are static and outlive a server, so start clears them
 * before building one.
 */
package de.solneno.challenge;

import static org.junit.jupiter.api.Assertions.*;

import de.solneno.challenge.godmode.utils.GodUtils;
import de.solneno.challenge.timer.Timer;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Plays the challenge at the stand-in server's console, with Alice and Bob online. */
class ChallengeTest {

    @TempDir
    File root;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Bukkit server;

    @BeforeEach
    void start() throws Exception {
        Timer.resetTimer();
        GodUtils.god.clear();
        server = new Bukkit(root, new PrintStream(out, true, "UTF-8"));
        run(0, "join Alice", "join Bob");
    }

    /** Runs console lines, then ticks; gives back what the server printed. */
    private String run(int ticks, String... lines) {
        // Clearing first makes each call return only its own output. Ticks follow all the lines,
        // so a pause among the lines stops the count before any tick.
        out.reset();
        for (String line : lines) {
            server.run(line);
        }
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
        return out.toString(java.nio.charset.StandardCharsets.UTF_8);
    }

    private static void has(String said, String... texts) {
        for (String text : texts) {
            assertTrue(said.contains(text), said);
        }
    }

    @Test
    void lobbyIsSafeUntilTheTimerStartsCountsAndPauses() {
        has(run(0, "damage Alice 5", "damage Alice 5 Bob", "hunger Alice 3", "list"), "Alice: ADVENTURE, health 20.0, food 20", "Bob: ADVENTURE");
        // Alice was online at Bob's join, and still loses god mode.
        has(run(65 * 20, "Alice /timer", "damage Alice 5") + run(40, "list", "/timer"), "Alice: SURVIVAL, health 15.0", "00:01:05");
        // 1300 ticks give 65 timer runs, one per 20 ticks, each adding a second. The second run
        // pauses before its 40 ticks, so the clock stays at 00:01:05.
        assertEquals("00:01:05", Timer.getTimerAsString());
    }

    @Test
    void lastPlayerLeavingPausesTheTimer() {
        assertFalse(run(0, "/timer", "quit Alice").contains("pausiert"));
        has(run(0, "quit Bob"), "niemand mehr");
    }

    @Test
    void deathFailsTheRun() {
        // Bob keeps 15 of 20 health, and 20 damage takes Alice to 0, which fires the death event.
        String said = run(0, "/timer", "damage Bob 5 Alice", "damage Alice 20", "list");
        has(said, "[Bob] §8[§6Tod§8] §7Der Spieler §6§lAlice", "Alice: SPECTATOR", "Bob: SPECTATOR, health 15");
        assertFalse(said.contains("absolviert") || Timer.isRunning);
    }

    @Test
    void dragonCompletesTheRun() {
        has(run(0, "/timer", "dragon", "list"), "absolviert", "Alice: ADVENTURE", "Bob: ADVENTURE");
        assertTrue(GodUtils.god.size() == 2 && !Timer.isRunning);
    }

    @Test
    void resetKicksEveryoneAndTheNextStartMakesNewWorlds() throws Exception {
        long seed = Bukkit.getWorld("world").getSeed();
        Path config = root.toPath().resolve("plugins/Challenge/config.yml");
        // The checks show that the kick and the stop fall on tick 60: after 59 ticks only the
        // title and the saved flag appear.
        has(run(59, "/timer", "Bob /reset"), "[Alice] title §cWelt wird resetet!");
        assertEquals("isReset: true\n", Files.readString(config));
        assertFalse(Timer.isRunning || server.stopped);
        has(run(1), "Bob was kicked");
        assertTrue(server.stopped && run(0, "list").isEmpty());

        // A new server on the same root runs onLoad, which sees isReset true, deletes the world
        // folders and clears the flag. Their seed files are then written with new random seeds.
        server = new Bukkit(root, new PrintStream(out));
        assertEquals("isReset: false\n", Files.readString(config));
        assertNotEquals(seed, Bukkit.getWorld("world").getSeed());
    }
}
