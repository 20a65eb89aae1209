/*
 * A PlayerState with an item index; it starts idle at priority -1.
 */
package app.media.player;

public final class IndexedPlayerState extends PlayerState {
    public int index;

    public IndexedPlayerState(int index) {
        super(-1, PlayState.STATE_IDLE);
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }
}
