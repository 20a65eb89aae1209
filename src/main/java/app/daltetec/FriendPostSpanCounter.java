/*
 * Kotlin function object used as the adapter's linker for FriendPostFeed items. invoke unboxes the
 * position and delegates to spanSize, which ignores the position and looks only at the type of the
 * first note. The item's note list must therefore hold at least one note.
 */
package app.daltetec;

import com.lorvodex.matrix.minezo.entities.FriendPostFeed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FriendPostSpanCounter extends Lambda<Integer> implements Function2<Integer, FriendPostFeed, Integer> {

    public static final FriendPostSpanCounter INSTANCE = new FriendPostSpanCounter();

    public FriendPostSpanCounter() {
        super(2);
    }

    @Override
    public final Integer invoke(Integer obj, FriendPostFeed obj2) {
        return Integer.valueOf(spanSize(obj.intValue(), obj2));
    }

    // Binder index: 0 when the first note is "normal", 1 otherwise.
    public final int spanSize(int position, FriendPostFeed item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        return Intrinsics.areEqual(item.getNoteList().get(0).getType(), "normal") ? 0 : 1;
    }
}
