/*
 * Attaches the followed-topics and followed-boards child screens under the follow view. Both child
 * builders share this screen's FollowComponent. On attach, each built child's view is appended to
 * the controller's adapter as a pager page, and the adapter is then refreshed.
 */
package app.follow.lambdas;

import app.follow.lambdas.FollowTopicsAndBoardsBuilder.FollowComponent;
import matrix.follow.boards.detail.FollowBoardsBuilder;
import follow.tags.controller.FollowTagsBuilder;

import com.lorvodex.matrix.v2.profile.follow.topics.FollowTopicsAndBoardsView;

import java.util.ArrayList;

import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.Intrinsics;

public final class FollowTopicsAndBoardsLinker extends ViewLinker<FollowTopicsAndBoardsView, FollowTopicsAndBoardsController, FollowTopicsAndBoardsLinker, FollowComponent> {
    public final FollowBoardsBuilder boardsBuilder;
    public final FollowTagsBuilder topicsBuilder;

    public FollowTopicsAndBoardsLinker(FollowTopicsAndBoardsView followTopicsAndBoardsView, FollowTopicsAndBoardsController followController2, FollowComponent followComponent) {
        super(followTopicsAndBoardsView, followController2, followComponent);
        Intrinsics.checkParameterIsNotNull(followTopicsAndBoardsView, "view");
        Intrinsics.checkParameterIsNotNull(followController2, "controller");
        Intrinsics.checkParameterIsNotNull(followComponent, "component");
        this.topicsBuilder = new FollowTagsBuilder(followComponent);
        this.boardsBuilder = new FollowBoardsBuilder(followComponent);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // Topics are built and added first, so the topics page comes before the boards page in the
        // adapter's list.
        ViewLinker build = this.topicsBuilder.build(getView());
        ViewLinker build2 = this.boardsBuilder.build(getView());
        ((ArrayList) getController().getAdapter().getViews()).add(build.getView());
        attachChild(build);
        ((ArrayList) getController().getAdapter().getViews()).add(build2.getView());
        attachChild(build2);
        // Required after the direct edits to the list, so the pager picks up the two new pages.
        // The earlier casts need getViews() to return an ArrayList.
        getController().getAdapter().notifyDataSetChanged();
    }
}
