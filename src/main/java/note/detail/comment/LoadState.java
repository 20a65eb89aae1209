/*
 * Mutable pagination flags for a comment list: whether the end has been reached and whether the
 * last load-more failed, both false unless given.
 */
package note.detail.comment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadState {

    public boolean isLoadMoreError;

    public boolean isTheEnd;

    public final boolean isLoadMoreError() {
        return this.isLoadMoreError;
    }

    public final boolean isTheEnd() {
        return this.isTheEnd;
    }

    public final void setLoadMoreError(boolean isLoadMoreError) {
        this.isLoadMoreError = isLoadMoreError;
    }

    public final void setTheEnd(boolean isTheEnd) {
        this.isTheEnd = isTheEnd;
    }

    public LoadState() {
        this(false, false, 3, null);
    }

    public LoadState(boolean isTheEnd) {
        this(isTheEnd, false, 2, null);
    }

    public LoadState(boolean isTheEnd, boolean isLoadMoreError) {
        this.isTheEnd = isTheEnd;
        this.isLoadMoreError = isLoadMoreError;
    }

    /**
     * Mask bit 1 replaces isTheEnd with false and bit 2 replaces isLoadMoreError with false.
     * LoadState(true) passes mask 2, giving isTheEnd true and isLoadMoreError false, and
     * LoadState() passes 3, giving both false.
     */
    public LoadState(boolean isTheEnd, boolean isLoadMoreError, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : isTheEnd, (mask & 2) != 0 ? false : isLoadMoreError);
    }
}
