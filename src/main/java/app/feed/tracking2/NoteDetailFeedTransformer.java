/*
 * Rx transformer that maps each emitted list of friend post feeds to detail holders through
 * FriendPostFeedListMapper, so a stream can apply it with compose. An empty list comes out as an
 * empty list rather than being skipped.
 */
package app.feed.tracking2;

import com.lorvodex.matrix.minezo.entities.FriendPostFeed;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import kotlin.jvm.internal.Intrinsics;

public final class NoteDetailFeedTransformer implements ObservableTransformer<List<FriendPostFeed>, List<DetailNoteFeedHolder>> {
    public ObservableSource<List<DetailNoteFeedHolder>> apply(Observable<List<FriendPostFeed>> upstream) {
        Intrinsics.checkParameterIsNotNull(upstream, "upstream");
        Observable mapped = upstream.map(FriendPostFeedListMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(mapped, "upstream.map { response \u2026)\n            }\n        }");
        return mapped;
    }
}
