/*
 * Value object bundling a FrameLayout, a NoteFeed and two ints, index and notePosition, with
 * equals, hashCode and toString over all four. The main constructor rejects a null view or note. A
 * second constructor can substitute defaults for the note and notePosition before delegating, so a
 * caller may supply only the view and index.
 */
package app.notedetail.events;

import android.widget.FrameLayout;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

/** 显示标签 View 的事件 */
public final class ShowTagViewOnLayout {

    public final FrameLayout imageView;
    public final NoteFeed note;
    public final int index;
    public final int notePosition;

    public ShowTagViewOnLayout(FrameLayout imageView, NoteFeed note, int index, int notePosition) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        Intrinsics.checkParameterIsNotNull(note, "note");
        this.imageView = imageView;
        this.note = note;
        this.index = index;
        this.notePosition = notePosition;
    }

    /**
     * Bit 2 of mask replaces the note with a new NoteFeed, and bit 8 replaces notePosition with
     * -1. For example, mask 10 applies both, mask 8 keeps the given note but sets notePosition to
     * -1, and mask 0 passes everything through. The view and index are always taken as given.
     */
    public ShowTagViewOnLayout(FrameLayout frameLayout, NoteFeed noteFeed, int index, int notePosition, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(frameLayout, (mask & 2) != 0 ? new NoteFeed() : noteFeed, index, (mask & 8) != 0 ? -1 : notePosition);
    }

    public final FrameLayout getImageView() {
        return this.imageView;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getNotePosition() {
        return this.notePosition;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowTagViewOnLayout) {
                ShowTagViewOnLayout showTagViewOnLayout = (ShowTagViewOnLayout) obj;
                // Any difference in view, note, index or notePosition makes the two unequal; view
                // and note are compared with null-safe equals.
                if (!Intrinsics.areEqual(this.imageView, showTagViewOnLayout.imageView) || !Intrinsics.areEqual(this.note, showTagViewOnLayout.note) ||
                    this.index != showTagViewOnLayout.index || this.notePosition != showTagViewOnLayout.notePosition) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        FrameLayout frameLayout = this.imageView;
        int i = 0;
        int hashCode = (frameLayout != null ? frameLayout.hashCode() : 0) * 31;
        NoteFeed noteFeed = this.note;
        if (noteFeed != null) {
            i = noteFeed.hashCode();
        }
        // Folds view, note, hash(index) and hash(notePosition) with multiplier 31, in the same
        // order equals checks them, a null object counting as 0.
        return ((((hashCode + i) * 31) + HashUtils.hash(this.index)) * 31) + HashUtils.hash(this.notePosition);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ShowTagViewOnLayout(imageView=");
        builder.append(this.imageView);
        builder.append(", note=");
        builder.append(this.note);
        builder.append(", index=");
        builder.append(this.index);
        builder.append(", notePosition=");
        builder.append(this.notePosition);
        builder.append(")");
        return builder.toString();
    }
}
