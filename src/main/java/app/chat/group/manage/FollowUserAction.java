/*
 * Carries a followed user's bean as payload and field; CreateChatPresenter reads its id, nickname
 * and image to open a chat.
 */
package app.chat.group.manage;

import com.lorvodex.chatbase.bean.FollowUserBean;

import app.base.mvp.Action;

public final class FollowUserAction extends Action<FollowUserBean> {
    public final FollowUserBean user;

    public FollowUserAction(FollowUserBean followUserBean) {
        super(followUserBean);
        this.user = followUserBean;
    }

    public final FollowUserBean getUser() {
        return this.user;
    }
}
