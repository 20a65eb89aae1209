/*
 * The two states a PlayerState event can carry: idle or started.
 */
package app.media.player;

public enum PlayState {
    STATE_IDLE,
    STATE_START
}
