/*
 * Links the unfollow-author view, controller and component through ViewLinker. The constructor
 * passes all three to the base class and then checks each for null, throwing for a null argument.
 */
package app.report.unfollow;

import com.lorvodex.matrix.telmero.unfollow.UnFollowAuthorView;

import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.Intrinsics;

public final class UnFollowAuthorRouter extends ViewLinker<UnFollowAuthorView, UnFollowAuthorController, UnFollowAuthorRouter, UnFollowAuthorBuilder.UnFollowAuthorComponent> {
    public UnFollowAuthorRouter(UnFollowAuthorView view, UnFollowAuthorController controller, UnFollowAuthorBuilder.UnFollowAuthorComponent component) {
        super(view, controller, component);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
    }
}
