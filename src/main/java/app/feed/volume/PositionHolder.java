/*
 * Immutable wrapper around one integer position, set once in the constructor.
 */
package app.feed.volume;

public final class PositionHolder {
    public final int position;

    public PositionHolder(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return this.position;
    }
}
