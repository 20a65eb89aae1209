/*
 * Binds single-column feed items that carry a video frame area. One VideoFrameRouterFactory, built
 * with an empty MineZoBinderCallback, serves every holder this binder initializes. initHolder
 * builds a router over the holder's frame layout with the binder-wide action observable and the
 * holder's own subject, attaches it and inserts its view beneath the frame's other children.
 */
package app.feed.binder2;

import android.widget.FrameLayout;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.follow.doublerow.itembinder.AbstractMineZoSingleColumnItemBinder;
import com.lorvodex.matrix.follow.doublerow.itembinder.AbstractMineZoSingleColumnItemBinder.SingleColumnFeedViewHolder;

import app.feed.item.di.VideoFrameRouter;
import app.core.feed.follow.single.binder.child.VideoFrameRouterFactory;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class MineZoNoteListBinder extends AbstractMineZoSingleColumnItemBinder {
    public final VideoFrameRouterFactory imageAreaFactory = new VideoFrameRouterFactory(new MineZoBinderCallback());

    @Override
    public void initHolder(SingleColumnFeedViewHolder singleColumnFeedViewHolder) {
        Intrinsics.checkParameterIsNotNull(singleColumnFeedViewHolder, "holder");
        super.initHolder(singleColumnFeedViewHolder);
        VideoFrameRouterFactory factory = this.imageAreaFactory;
        FrameLayout frameLayout = (FrameLayout) singleColumnFeedViewHolder.findViewById(R.id.layoutFrame);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "holder.layoutFrame");
        VideoFrameRouter create = factory.create(frameLayout, getMineZoActionObservable(), getSubject(singleColumnFeedViewHolder));
        // Attaching with null gives no saved state; index 0 keeps the router view underneath the
        // views already in the frame.
        create.attach(null);
        ((FrameLayout) singleColumnFeedViewHolder.findViewById(R.id.layoutFrame)).addView(create.getView(), 0);
    }

    public MineZoNoteListBinder(PublishSubject<Object> publishSubject) {
        super(publishSubject);
        Intrinsics.checkParameterIsNotNull(publishSubject, "mineZoActionObservable");
    }
}
