/*
 * Joins the action bar view, its controller and the Dagger component into one linked unit by
 * passing all three to ViewLinker.
 */
package app.profile.userpage.header;

import com.lorvodex.matrix.v2.profile.newpage.basicinfo.actionbar.UserPageActionBarView;

import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.Intrinsics;

public final class ActionBarLink extends ViewLinker<UserPageActionBarView, UserProfileController, ActionBarLink, UserPageActionBarBuilder.UserPageActionBarComponent> {
    public ActionBarLink(UserPageActionBarView view, UserProfileController controller, UserPageActionBarBuilder.UserPageActionBarComponent component) {
        super(view, controller, component);
        // These null checks run after super has already received the arguments, so a null reaches
        // the base constructor first.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(component, "component");
    }
}
