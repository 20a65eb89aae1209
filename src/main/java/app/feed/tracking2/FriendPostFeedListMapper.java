/*
 * RxJava mapping function that turns a list of friend post feeds into detail holders. Feeds whose
 * note list is empty are dropped, and each remaining feed becomes a holder around its first note.
 * NoteDetailFeedTransformer passes the single INSTANCE to Observable.map.
 */
package app.feed.tracking2;

import com.lorvodex.matrix.minezo.entities.FriendPostFeed;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FriendPostFeedListMapper implements Function<List<FriendPostFeed>, List<DetailNoteFeedHolder>> {
    public static final FriendPostFeedListMapper INSTANCE;

    static {
        FriendPostFeedListMapper friendPostFeedListMapper = new FriendPostFeedListMapper();
        INSTANCE = friendPostFeedListMapper;
    }

    /**
     * Keeps the input order. For feeds A with 2 notes, B with 0 and C with 1, the result is two
     * holders: A's first note, then C's first note.
     */
    public final List<DetailNoteFeedHolder> apply(List<FriendPostFeed> response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        // An empty response returns a new empty mutable list at once and skips the sequence
        // pipeline.
        if (response.isEmpty()) {
            return CollectionsKt.toMutableList(CollectionsKt.emptyList());
        }
        // Keeps the feeds that have notes and wraps each one with its first note.
        return SequencesKt.toList(SequencesKt.map(SequencesKt.filter(CollectionsKt.asSequence(response), HasNoteListFilter.INSTANCE), FirstNoteToHolderMapper.INSTANCE));
    }
}
