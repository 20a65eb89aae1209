/*
 * A follow-user record extended with three selection flags for group management. The companion
 * copies a FollowUserBean's identity and display fields into a new item whose flags all start
 * false.
 */
package app.groupmanager;

import com.lorvodex.chatbase.bean.FollowUserBean;

public final class ChatListItem extends FollowUserBean {

    public static final Companion Companion = new Companion();

    public boolean isFixed;
    public boolean isPicked;
    public boolean pickAll;

    /**
     * Static entry point that delegates to the companion, so both call paths build the same copy.
     */
    public static final ChatListItem convertToGroupManagerUserBean(FollowUserBean user) {
        return Companion.convertToGroupManagerUserBean(user);
    }

    public final boolean isPicked() {
        return this.isPicked;
    }

    public final void setPicked(boolean param1) {
        this.isPicked = param1;
    }

    public final boolean getPickAll() {
        return this.pickAll;
    }

    public final void setPickAll(boolean param1) {
        this.pickAll = param1;
    }

    public final boolean isFixed() {
        return this.isFixed;
    }

    public final void setFixed(boolean param1) {
        this.isFixed = param1;
    }

    public static final class Companion {
        /**
         * Copies id, nickname, image, follow status and both official-verification fields; other
         * inherited fields and the three flags keep their defaults. A null user throws
         * NullPointerException at the first getter.
         */
        public final ChatListItem convertToGroupManagerUserBean(FollowUserBean user) {
            final ChatListItem groupUser = new ChatListItem();
            groupUser.setId(user.getId());
            groupUser.setNickname(user.getNickname());
            groupUser.setImage(user.getImage());
            groupUser.setFollowStatus(user.getFollowStatus());
            groupUser.setOfficialVerified(user.getOfficialVerified());
            groupUser.setOfficialVerifyType(user.getOfficialVerifyType());
            return groupUser;
        }

        public Companion() {

        }

    }

}
