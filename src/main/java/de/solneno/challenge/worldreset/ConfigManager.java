/*
 * Declares an empty class with no fields, constructors or methods.
 */
package de.solneno.challenge.worldreset;

public class ConfigManager {

}
