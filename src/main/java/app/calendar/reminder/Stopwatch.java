/*
 * Adds up elapsed time over start/stop pairs using SystemClock.elapsedRealtime, which keeps
 * counting through device sleep. Repeated start or stop calls are ignored. flagged is a separate
 * marker that neither start nor stop touches.
 */
package app.calendar.reminder;

import android.os.SystemClock;

public final class Stopwatch {
    public boolean running;
    public boolean flagged;
    public long startTime;
    public int totalMillis;

    public final int getTotalMillis() {
        return this.totalMillis;
    }

    public final boolean isFlagged() {
        return this.flagged;
    }

    public final boolean isRunning() {
        return this.running;
    }

    public final void start() {
        if (this.running) return;
        this.running = true;
        this.startTime = SystemClock.elapsedRealtime();
    }

    public final void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public final void stop() {
        if (!this.running) return;
        // running is cleared before the guards, so a zero startTime or a negative span still ends
        // the run but adds nothing. The long sum is cast to int, so totals past Integer.MAX_VALUE
        // wrap.
        this.running = false;
        long now = SystemClock.elapsedRealtime();
        long aSpan = now - this.startTime;
        if (this.startTime == 0) return;
        if (aSpan < 0) return;
        this.totalMillis = (int) (((long) this.totalMillis) + aSpan);
    }
}
