package note.detail.comment;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Mutable paging flags for a comment list; both start out false.
 */
public final class LoadState {

    public boolean isLoadMoreError;

    public boolean isTheEnd;

    public final boolean isLoadMoreError() {
        return this.isLoadMoreError;
    }

    public final boolean isTheEnd() {
        return this.isTheEnd;
    }

    public final void setLoadMoreError(boolean z) {
        this.isLoadMoreError = z;
    }

    public final void setTheEnd(boolean z) {
        this.isTheEnd = z;
    }

    public LoadState() {
        // Mask 3 sets both default bits, so both flags become false.
        this(false, false, 3, null);
    }

    public LoadState(boolean z) {
        this(z, false, 2, null);
    }

    public LoadState(boolean z, boolean z2) {
        this.isTheEnd = z;
        this.isLoadMoreError = z2;
    }

    public LoadState(boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 defaults isTheEnd and bit 2 defaults isLoadMoreError; a set bit replaces the
        // passed value with false.
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2);
    }
}
