/*
 * Interface with no methods, so implementers take on no obligations.
 */
package app.profile.ui;

public interface ProfileListener {
}
