/*
 * Item binder for feed entries shown in the video single-column layout. For each parent view it
 * builds a SingleColumnBuilder from the binder's dependency and asks it for a router, passing the
 * update and lifecycle observables and the fixed type string video. NormalFeedBinder is the same
 * except that it passes normal.
 */
package app.feed.binder2;

import android.view.ViewGroup;

import com.lorvodex.matrix.minezo.entities.FriendPostFeed;

import app.feed.binder2.SingleColumnBuilder.SingleColumnDependency;
import app.core.widgets.list.item.base.BaseItemBinder;
import app.core.widgets.list.item.base.LifecycleEvent;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VideoFeedBinder extends BaseItemBinder<SingleColumnDependency, FriendPostFeed, SingleColumnRouter> {
    public VideoFeedBinder(SingleColumnDependency singleColumnDependency) {
        super(singleColumnDependency);
        Intrinsics.checkParameterIsNotNull(singleColumnDependency, "dependency");
    }

    @Override
    public SingleColumnRouter createLinker(ViewGroup viewGroup, Observable<Triple<Function0<Integer>, FriendPostFeed, Object>> updateObservable, Observable<Pair<LifecycleEvent, Integer>> lifecycleObservable) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        Intrinsics.checkParameterIsNotNull(updateObservable, "updateObservable");
        Intrinsics.checkParameterIsNotNull(lifecycleObservable, "lifecycleObservable");
        // The type string is the only input this binder adds to what the builder receives.
        return new SingleColumnBuilder(getDependency()).createController(viewGroup, updateObservable, lifecycleObservable, "video");
    }
}
