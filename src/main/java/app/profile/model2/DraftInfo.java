/*
 * Mutable holder for a draft count, a cover path and a close-button flag, all three set together
 * by the constructor.
 */
package app.profile.model2;

import kotlin.jvm.internal.Intrinsics;

public final class DraftInfo {
    public String coverPath;
    public int draftCount;
    public boolean showCloseBtn;

    public DraftInfo(int draftCount, String coverPath, boolean showCloseBtn) {
        // coverPath must be non-null, and the Kotlin runtime check rejects null before any field
        // is assigned; the count and the flag are primitives and need no check.
        Intrinsics.checkParameterIsNotNull(coverPath, "coverPath");
        this.draftCount = draftCount;
        this.coverPath = coverPath;
        this.showCloseBtn = showCloseBtn;
    }

    public final String getCoverPath() {
        return this.coverPath;
    }

    public final int getDraftCount() {
        return this.draftCount;
    }

    public final boolean getShowCloseBtn() {
        return this.showCloseBtn;
    }

    public final void setCoverPath(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.coverPath = value;
    }

    public final void setDraftCount(int value) {
        this.draftCount = value;
    }

    public final void setShowCloseBtn(boolean value) {
        this.showCloseBtn = value;
    }


}
