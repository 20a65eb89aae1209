/*
 * Declares an empty final type with no state or behaviour.
 */
package app.hey.startup;

public final class ControllerState {
}
