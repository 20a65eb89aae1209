/*
 * Posts PlayerState events on the app event bus through a static Sender, which reset uses.
 */
package app.media.player;

import app.util.bus.EventBus;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlayStateEvents {
    public static final Sender Companion = new Sender(null);

    /** Puts the players back to idle (the follow feed, leaving with music pending). */
    public static void reset() {
        Companion.postIdle();
    }

    public static final class Sender {
        public Sender() {
        }

        public Sender(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Every event posted here is idle; only the priority varies, and postIdle uses -1.
         */
        public final void postState(int priority) {
            EventBus.post(new PlayerState(priority, PlayState.STATE_IDLE));
        }

        public final void postIdle() {
            postState(-1);
        }
    }
}
