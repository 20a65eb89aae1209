package matrix.profile.follow.tag;

import app.widget.adapter.linker.BaseRouter;

/**
 * Router for the tag follow scope; it only hands the binder, controller and subcomponent to the
 * base router.
 */
public final class TagFollowLinker extends BaseRouter<TagFollowBinder, TagFollowController, TagFollowLinker, TagFollowBuilder.TagFollowSubComponent> {

    public TagFollowLinker(TagFollowBinder tagFollowBinder, TagFollowController tagFollowController, TagFollowBuilder.TagFollowSubComponent tagFollowSubComponent) {
        super(tagFollowBinder, tagFollowController, tagFollowSubComponent);
    }
}
