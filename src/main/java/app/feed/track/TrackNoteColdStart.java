/*
 * Describes a note impression in an ActionBuilder, choosing the feed source from the bean's reason
 * so cold-start recommendations and friend posts get different feed source types.
 */
package app.feed.track;

import com.lorvodex.entities.NoteItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType2;
import tracker.model.ActionBuilder;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class TrackNoteColdStart extends Lambda
        implements Function1 {
    public TrackNoteColdStart(NoteItemBean noteItemBean) {
        super(1);
        this.bean = noteItemBean;
    }

    /**
     * The bean's reason is read each time invoke runs, not at construction.
     */
    public final NoteItemBean bean;

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");

        FeedSourceType feedSourceType;
        receiver.setTargetType(TargetType.note);
        // areEqual accepts a null reason: a reason equal to cold_start gives bottom_cold_rec_note,
        // while null or any other value falls back to friend_post.
        if (Intrinsics.areEqual(bean.reason, "cold_start")) {
            feedSourceType = FeedSourceType.bottom_cold_rec_note;
        } else {
            feedSourceType = FeedSourceType.friend_post;
        }
        receiver.setFeedSourceType(feedSourceType);
        receiver.setActionType(ActionType2.impression);
    }
}
