/*
 * Holds one NoteFeed in a final field, and the constructor requires it to be non-null. equals,
 * hashCode and toString all delegate to that NoteFeed, so two wrappers over equal feeds compare
 * equal and share its hash code.
 */
package app.notedetail.events;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.jvm.internal.Intrinsics;

public final class InitProfileFragment {

    public final NoteFeed noteFeed;

    public InitProfileFragment(NoteFeed noteFeed) {
        Intrinsics.checkParameterIsNotNull(noteFeed, "noteFeed");
        this.noteFeed = noteFeed;
    }

    public final NoteFeed getNoteFeed() {
        return this.noteFeed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof InitProfileFragment) && Intrinsics.areEqual(this.noteFeed, ((InitProfileFragment) obj).noteFeed);
        }
        return true;
    }

    /**
     * The 0 branch only applies to a null feed, which the constructor's check blocks.
     */
    @Override
    public int hashCode() {
        NoteFeed noteFeed2 = this.noteFeed;
        if (noteFeed2 != null) {
            return noteFeed2.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InitProfileFragment(noteFeed=");
        builder.append(this.noteFeed);
        builder.append(")");
        return builder.toString();
    }
}
