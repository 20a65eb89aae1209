/*
 * Joins the unfollow-author view, its controller and the component through the ViewLinker base,
 * and adds no behaviour of its own.
 */
package app.matrix.confirmfollowauthor;

import com.lorvodex.matrix.telmero.unfollow.UnFollowAuthorView;

import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.ViewLinker;

public final class ConfirmFollowAuthorRouter extends ViewLinker<UnFollowAuthorView, ConfirmFollowAuthorController, ConfirmFollowAuthorRouter, ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorComponent> {
    public ConfirmFollowAuthorRouter(UnFollowAuthorView confirmIsFollowAuthorView, ConfirmFollowAuthorController confirmFollowAuthorController, ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorComponent confirmFollowAuthorComponent) {
        // super must come first, so the base constructor receives the arguments before the null
        // checks below run. A null still fails here, with a message naming the parameter.
        super(confirmIsFollowAuthorView, confirmFollowAuthorController, confirmFollowAuthorComponent);
        Intrinsics.checkParameterIsNotNull(confirmIsFollowAuthorView, "view");
        Intrinsics.checkParameterIsNotNull(confirmFollowAuthorController, "controller");
        Intrinsics.checkParameterIsNotNull(confirmFollowAuthorComponent, "component");
    }
}
