/*
 * Final class with no fields or methods, carrying no behavior.
 */
package app.profile.ui;

public final class ProfileUi {
}
