package matrix.profile.follow.tag;

import app.widget.adapter.linker.BaseRouter;

/**
 * Router for the tag follow scope; it only hands the binder, controller and subcomponent to the
 * base router.
 */
public final class TagFollowScope extends BaseRouter<TagFollowBinder, FollowTagsController, TagFollowScope, TagFollowBuilder.TagFollowSubComponent> {

    public TagFollowScope(TagFollowBinder tagFollowBinder, FollowTagsController tagFollowController, TagFollowBuilder.TagFollowSubComponent tagFollowSubComponent) {
        super(tagFollowBinder, tagFollowController, tagFollowSubComponent);
    }
}
