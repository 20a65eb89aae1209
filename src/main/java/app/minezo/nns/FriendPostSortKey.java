/*
 * Chooses which of the two binders registered for FriendPostFeed in MineZoLinker renders an item,
 * returning that binder's index in the registered array.
 */
package app.minezo.nns;

import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo;
import com.lorvodex.matrix.minezo.entities.FriendPostFeed;
import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FriendPostSortKey extends Lambda<Integer> implements Function2<Integer, FriendPostFeed, Integer> {
    public static final FriendPostSortKey INSTANCE = new FriendPostSortKey();

    public FriendPostSortKey() {
        super(2);
    }

    // Posts whose first note is not "normal" go to the second binder.
    public final int sortKey(int position, FriendPostFeed friendPostFeed) {
        // Position is ignored; the note list must be non-empty, since get(0) throws otherwise, and
        // a null type compares unequal to "normal" and yields 1.
        Intrinsics.checkParameterIsNotNull(friendPostFeed, "item");
        return !Intrinsics.areEqual((Object) ((BaseNoteMineZo) friendPostFeed).getNoteList().get(0).getType(), (Object) "normal") ? 1 : 0;
    }

    @Override
    public Integer invoke(Integer position, FriendPostFeed friendPostFeed) {
        return Integer.valueOf(sortKey(position.intValue(), friendPostFeed));
    }
}
