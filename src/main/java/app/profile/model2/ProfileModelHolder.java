/*
 * Final class with no members, holding no state or behavior.
 */
package app.profile.model2;

public final class ProfileModelHolder {
}
