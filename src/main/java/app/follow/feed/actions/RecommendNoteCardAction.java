/*
 * Pairs a RecommendNote with a list position. It does not extend Action, and its own equals,
 * hashCode and toString cover both fields.
 */
package app.follow.feed.actions;

import com.lorvodex.matrix.follow.doublerow.entities.RecommendNote;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class RecommendNoteCardAction {
    public final RecommendNote bean;
    public final int pos;

    public RecommendNoteCardAction(RecommendNote bean, int pos) {
        this.bean = bean;
        this.pos = pos;
    }

    public final RecommendNote getBean() {
        return this.bean;
    }

    public final int getPos() {
        return this.pos;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecommendNoteCardAction)) {
            return false;
        }
        RecommendNoteCardAction trisAction = (RecommendNoteCardAction) other;
        // Bean comparison uses RecommendNote's own equals and treats two nulls as equal. The
        // positions must also match.
        if (Intrinsics.areEqual(this.bean, trisAction.bean) && this.pos == trisAction.pos) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null bean counts as 0, so for a null bean the result is just hash(pos). Otherwise it
        // is the bean's hash times 31 plus hash(pos).
        RecommendNote recommendNote = this.bean;
        int i = 0;
        if (recommendNote != null) {
            i = recommendNote.hashCode();
        }
        return (i * 31) + HashUtils.hash(this.pos);
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("RecommendNoteCardAction(bean=");
        sb2.append(this.bean);
        sb2.append(", pos=");
        sb2.append(this.pos);
        sb2.append(")");
        return sb2.toString();
    }
}
