/*
 * Router for the tag-follow item that passes its binder, controller and component to BaseRouter
 * and then fails on any null argument.
 */
package app.profile.follow.topics.link;

import kotlin.jvm.internal.Intrinsics;

import app.widget.adapter.linker.BaseRouter;

public final class FollowTopicsRouter extends BaseRouter<TagFollowViewBinder, TagFollowController, FollowTopicsRouter, TagFollowModule.TagFollowComponent> {
    public FollowTopicsRouter(TagFollowViewBinder tagFollowViewBinder, TagFollowController tagFollowController, TagFollowModule.TagFollowComponent tagFollowComponent) {
        super(tagFollowViewBinder, tagFollowController, tagFollowComponent);
        // These checks run after the super call, so BaseRouter's constructor sees the arguments
        // before they are validated.
        Intrinsics.checkParameterIsNotNull(tagFollowViewBinder, "binder");
        Intrinsics.checkParameterIsNotNull(tagFollowController, "controller");
        Intrinsics.checkParameterIsNotNull(tagFollowComponent, "component");
    }
}
