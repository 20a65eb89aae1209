/*
 * Bus event carrying a single count value, fixed at construction and read through getCount.
 */
package matrix.music.guide;

import app.core.events.bus.BusEvent;

public final class MusicCountHolder extends BusEvent {
    public final int count;

    public MusicCountHolder(int count) {
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }
}
