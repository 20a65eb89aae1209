/*
 * Keeps one shared object holding three integer states and the time each one was last seen to
 * change. getInstance creates it lazily and returns the same object afterwards. updateStates
 * stamps the current time for each state that differs from its argument. The setters store the new
 * values.
 */
package chat.manager;

import kotlin.jvm.internal.Intrinsics;

public final class StateTimer {
    public static StateTimer instance;
    /**
     * Companion must be initialized before sharedInstance. Static fields initialize in textual
     * order, and getInstance goes through Companion.
     */
    public static final Companion Companion = new Companion();
    public static final StateTimer sharedInstance = getInstance();
    /**
     * Each state starts at -1, so the first updateStates call with any other value stamps that
     * state's time.
     */
    public int firstState = -1;
    public long firstStateTime;
    public int secondState = -1;
    public long secondStateTime;
    public int thirdState = -1;
    public long thirdStateTime;

    public static final StateTimer getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Creates the instance on the first call only; later calls return the same object. The
         * null branch cannot be reached once the field has been assigned.
         */
        public final StateTimer getInstance() {
            if (StateTimer.instance == null) {
                StateTimer.instance = new StateTimer();
            }
            StateTimer currentInstance = StateTimer.instance;
            if (currentInstance != null) {
                return currentInstance;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public final long getFirstStateTime() {
        return this.firstStateTime;
    }

    public final int getFirstState() {
        return this.firstState;
    }

    public final void setFirstState(int i) {
        this.firstState = i;
    }

    public final long getSecondStateTime() {
        return this.secondStateTime;
    }

    public final int getSecondState() {
        return this.secondState;
    }

    public final void setSecondState(int i) {
        this.secondState = i;
    }

    public final long getThirdStateTime() {
        return this.thirdStateTime;
    }

    public final int getThirdState() {
        return this.thirdState;
    }

    public final void setThirdState(int i) {
        this.thirdState = i;
    }

    /**
     * The first argument is compared with firstState, the second with thirdState and the third
     * with secondState. Each mismatch stamps System.currentTimeMillis. The states themselves are
     * not changed here, so the setters must be called to record new values. For example,
     * firstState -1 and i 3 sets firstStateTime.
     */
    public final void updateStates(int i, int i2, int i3) {
        if (this.firstState != i) {
            this.firstStateTime = System.currentTimeMillis();
        }
        if (this.thirdState != i2) {
            this.thirdStateTime = System.currentTimeMillis();
        }
        if (this.secondState != i3) {
            this.secondStateTime = System.currentTimeMillis();
        }
    }
}
