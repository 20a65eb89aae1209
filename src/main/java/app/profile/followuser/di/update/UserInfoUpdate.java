package app.profile.followuser.di.update;

import com.lorvodex.account.entities.UserInfo;

import app.profile.followuser.di.model.UpdateType;

/** One update of the user shown on a profile page: the user, where it came from, whether a load still runs. */
public final class UserInfoUpdate {
    public final UserInfo userInfo;
    public final UpdateType updateType;
    public final boolean loading;

    public UserInfoUpdate(UserInfo userInfo, UpdateType updateType, boolean loading) {
        this.userInfo = userInfo;
        this.updateType = updateType;
        this.loading = loading;
    }

    public final UserInfo getUserInfo() {
        return this.userInfo;
    }

    public final UpdateType getUpdateType() {
        return this.updateType;
    }

    public final boolean isLoading() {
        return this.loading;
    }
}
