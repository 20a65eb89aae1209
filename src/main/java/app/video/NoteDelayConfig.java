/*
 * Bus event that carries a delay value and an integer type. It also defines named delay constants
 * and default-argument constructors that fall back to zero for any omitted value.
 */
package app.video;

import app.core.events.bus.BusEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoteDelayConfig extends BusEvent {
    public static final int COMPILATION_ADD_OR_DELETE = 4000;
    public static final Companion Companion = new Companion(null);
    public static final int DELAY_NOTE_DELETE = 2000;
    public static final int DELAY_NOTE_PUSH = 3000;
    /**
     * Both fields stay mutable after construction through their setters.
     */
    public int mDelayMs;
    public int type;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final int getMDelayMs() {
        return this.mDelayMs;
    }

    public final int getType() {
        return this.type;
    }

    public final void setMDelayMs(int mDelayMs) {
        this.mDelayMs = mDelayMs;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public NoteDelayConfig() {
        // Mask 3 sets both bits, so this yields mDelayMs 0 and type 0.
        this(0, 0, 3, null);
    }

    public NoteDelayConfig(int mDelayMs) {
        // Mask 2 keeps the given delay and zeroes type. For example,
        // NoteDelayConfig(DELAY_NOTE_PUSH) gives mDelayMs 3000 and type 0.
        this(mDelayMs, 0, 2, null);
    }

    public NoteDelayConfig(int mDelayMs, int type) {
        this.mDelayMs = mDelayMs;
        this.type = type;
    }

    // Default-argument constructor: bit 1 resets mDelayMs, bit 2 resets type
    public NoteDelayConfig(int mDelayMs, int type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : mDelayMs, (mask & 2) != 0 ? 0 : type);
    }
}
