/*
 * Holds one static, mutable counter, currentTime, which starts at zero.
 */
package de.solneno.challenge.timer;

public class SettingsModes {

    public static int currentTime = 0;

}
