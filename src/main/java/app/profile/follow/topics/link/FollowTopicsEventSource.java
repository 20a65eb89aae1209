/*
 * Presenter for the tag-follow item binder that exposes the binder's click subject for
 * TagClickInfo events.
 */
package app.profile.follow.topics.link;

import kotlin.jvm.internal.Intrinsics;

import app.widget.adapter.linker.BasePresenter;

public final class FollowTopicsEventSource extends BasePresenter<TagFollowViewBinder> {
    public FollowTopicsEventSource(TagFollowViewBinder tagFollowViewBinder) {
        super(tagFollowViewBinder);
        Intrinsics.checkParameterIsNotNull(tagFollowViewBinder, "binder");
    }

    /**
     * Returns the subject itself, not a read-only Observable, so holders can also emit into it.
     */
    public final io.reactivex.subjects.PublishSubject<TagFollowViewBinder.TagClickInfo> events() {
        return getBinder().getClickSubject();
    }
}
