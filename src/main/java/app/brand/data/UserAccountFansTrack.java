/*
 * Copies a user's id, fan count and note count from a UserInfo into a UserInfoBuilder, turning the
 * fan value into an int through CountFormatter.
 */
package app.brand.data;

import com.lorvodex.account.entities.UserInfo;

import app.core.account.model.UserAccount;
import app.contacts.upload.CountFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.UserInfoBuilder;

public final class UserAccountFansTrack extends Lambda implements Function1 {

    /**
     * Must be non-null and a UserAccount at runtime, since configure casts it and reads from it
     * without a check.
     */
    public final UserInfo userInfo;

    public UserAccountFansTrack(UserInfo userInfo) {
        super(1);
        this.userInfo = userInfo;
    }

    @Override
    public Object invoke(Object obj) {
        configure((UserInfoBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void configure(UserInfoBuilder userInfoBuilder) {
        Intrinsics.checkParameterIsNotNull(userInfoBuilder, "$receiver");
        userInfoBuilder.setUserId(((UserAccount) this.userInfo).getUserid());
        userInfoBuilder.setFansCount(CountFormatter.parseInt(((UserAccount) this.userInfo).getFans()));
        // Read through the UserInfo type directly, without the UserAccount cast.
        userInfoBuilder.setNotesCount(this.userInfo.getNdiscovery());
    }
}
