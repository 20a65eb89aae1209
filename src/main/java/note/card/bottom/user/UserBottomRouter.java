/*
 * Links a UserBottomView to its controller and component by handing all three to ViewLinker.
 */
package note.card.bottom.user;

import com.lorvodex.matrix.v2.card.bottom.user.UserBottomView;

import lorvodex.lifecycle.linker.ViewLinker;

public final class UserBottomRouter extends ViewLinker<UserBottomView, UserBottomController, UserBottomRouter, UserBottomBuilder.UserBottomComponent> {

    public UserBottomRouter(UserBottomView view, UserBottomController controller, UserBottomBuilder.UserBottomComponent component) {
        super(view, controller, component);
    }
}
