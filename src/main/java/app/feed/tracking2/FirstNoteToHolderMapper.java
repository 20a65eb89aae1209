/*
 * Turns one friend post feed into a detail holder that pairs the first note of its note list with
 * the feed itself. FriendPostFeedListMapper uses its single INSTANCE as a Kotlin lambda.
 */
package app.feed.tracking2;

import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo;
import com.lorvodex.matrix.minezo.entities.FriendPostFeed;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirstNoteToHolderMapper extends Lambda<DetailNoteFeedHolder> implements Function1<FriendPostFeed, DetailNoteFeedHolder> {
    public static final FirstNoteToHolderMapper INSTANCE;

    static {
        FirstNoteToHolderMapper firstNoteToHolderMapper = new FirstNoteToHolderMapper();
        INSTANCE = firstNoteToHolderMapper;
    }

    public FirstNoteToHolderMapper() {
        super(1);
    }

    /**
     * Reads index 0 without a size check, so an empty note list is not handled here. The list
     * mapper runs HasNoteListFilter first to drop such feeds. The element is cast to NoteFeed.
     */
    public final DetailNoteFeedHolder invoke(FriendPostFeed it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Object obj = ((BaseNoteMineZo) it).getNoteList().get(0);
        Intrinsics.checkExpressionValueIsNotNull(obj, "it.noteList[0]");
        return new DetailNoteFeedHolder((NoteFeed) obj, it);
    }
}
