package app.profile.follow.topics.link;

import p.z.c.Intrinsics;

import app.widget.adapter.linker.BasePresenter;

/**
 * Exposes the binder's tag clicks as an event stream for whoever subscribes to this presenter.
 */
public final class FollowTopicsEventSource extends BasePresenter<TagFollowViewBinder> {
    public FollowTopicsEventSource(TagFollowViewBinder tagFollowViewBinder) {
        super(tagFollowViewBinder);
        Intrinsics.b(tagFollowViewBinder, "binder");
    }

    /**
     * This returns the binder's own click subject, so every subscriber shares that single subject.
     */
    public final o.a.q0.c<TagFollowViewBinder.TagClickInfo> events() {
        return ((TagFollowViewBinder) getBinder()).getClickSubject();
    }
}
