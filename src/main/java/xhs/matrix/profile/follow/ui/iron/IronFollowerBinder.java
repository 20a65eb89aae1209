package xhs.matrix.profile.follow.ui.iron;

import com.lorvodex.matrix.v2.entities.IronFollowerUserBean;

/**
 * The iron-fan user row's click types: what IronFollowerClickMapper turns a row click into.
 */
public final class IronFollowerBinder {

    /**
     * Which part of the row was tapped.
     */
    public enum ClickArea {
        USER_ITEM
    }

    /**
     * A row click: the user, whether the user's medal is displayed, the row's position and the area.
     */
    public static final class UserClickInfo {
        public final IronFollowerUserBean userBean;
        public final boolean displayMedal;
        public final int pos;
        public final ClickArea clickArea;

        public UserClickInfo(IronFollowerUserBean userBean, boolean displayMedal, int pos, ClickArea clickArea) {
            this.userBean = userBean;
            this.displayMedal = displayMedal;
            this.pos = pos;
            this.clickArea = clickArea;
        }
    }
}
