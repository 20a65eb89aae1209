/*
 * Links the tag list view, its controller and its component, and on attach adds two child linkers
 * built around the controller's adapter. The constructor hands the controller's repo to the
 * component, so the repo must already be injected when the router is built, or getRepo throws.
 */
package follow.tags.controller;

import com.lorvodex.matrix.v2.profile.follow.tags.FollowTagsView;

import matrix.profile.follow.tag.TagFollowBuilder;
import app.profile.follow.topics.link.FollowTopicsRouter;
import app.profile.follow.topics.link.TagFollowModule;
import lorvodex.lifecycle.linker.ViewLinker;
import kotlin.jvm.internal.Intrinsics;

public final class FollowTagsRouter extends ViewLinker<FollowTagsView, FollowTagsController, FollowTagsRouter, FollowTagsBuilder.FollowTagsComponent> {
    public final TagFollowBuilder tagFollowBuilder;
    public final TagFollowModule tagFollowModule;

    public FollowTagsRouter(FollowTagsView followTagsView, FollowTagsController followTagsController, FollowTagsBuilder.FollowTagsComponent followTagsComponent) {
        super(followTagsView, followTagsController, followTagsComponent);
        Intrinsics.checkParameterIsNotNull(followTagsView, "view");
        Intrinsics.checkParameterIsNotNull(followTagsController, "controller");
        Intrinsics.checkParameterIsNotNull(followTagsComponent, "component");
        followTagsComponent.injectRepo(followTagsController.getRepo());
        this.tagFollowBuilder = new TagFollowBuilder(followTagsComponent);
        this.tagFollowModule = new TagFollowModule(followTagsComponent);
    }

    @Override
    public void onAttach() {
        // Both children get the same adapter instance the controller fills. The tagFollowBuilder
        // child is attached before the module's child, and both are attached before super.onAttach
        // runs.
        FollowTopicsRouter build = this.tagFollowModule.build(getController().getAdapter());
        attachChild(this.tagFollowBuilder.build(getController().getAdapter()));
        attachChild(build);
        super.onAttach();
    }
}
