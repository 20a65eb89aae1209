/*
 * Predicate lambda that keeps a friend post feed only when its note list has at least one element.
 * The list mapper applies it before FirstNoteToHolderMapper, which reads index 0.
 */
package app.feed.tracking2;

import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo;
import com.lorvodex.matrix.minezo.entities.FriendPostFeed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HasNoteListFilter extends Lambda<Boolean> implements Function1<FriendPostFeed, Boolean> {
    public static final HasNoteListFilter INSTANCE;

    static {
        HasNoteListFilter hasNoteListFilter = new HasNoteListFilter();
        INSTANCE = hasNoteListFilter;
    }

    public HasNoteListFilter() {
        super(1);
    }

    public final boolean hasNotes(FriendPostFeed it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The feed is cast to BaseNoteMineZo to reach its note list.
        return !((BaseNoteMineZo) it).getNoteList().isEmpty();
    }

    /**
     * Kotlin Function1 entry point that the sequence filter calls; it boxes the result of
     * hasNotes.
     */
    @Override
    public Boolean invoke(FriendPostFeed it) {
        return hasNotes(it);
    }
}
