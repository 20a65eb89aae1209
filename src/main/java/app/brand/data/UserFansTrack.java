/*
 * Fills a UserInfoBuilder with a user id plus, when a UserInfo was supplied, its fans and notes
 * counts. The user id is set unconditionally, so it reaches the builder even without a UserInfo.
 */
package app.brand.data;

import com.lorvodex.account.entities.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.account.model.UserAccount;
import app.contacts.upload.CountFormatter;

import tracker.model.UserInfoBuilder;

public final class UserFansTrack extends Lambda<Unit> implements Function1<UserInfoBuilder, Unit> {
    public final String $userId;
    public final UserInfo $userInfo;

    public UserFansTrack(String str, UserInfo userInfo) {
        super(1);
        this.$userId = str;
        this.$userInfo = userInfo;
    }

    public final void configure(UserInfoBuilder userInfoBuilder) {
        Intrinsics.checkParameterIsNotNull(userInfoBuilder, "$receiver");
        userInfoBuilder.setUserId(this.$userId);
        UserInfo userInfo = this.$userInfo;
        // With no UserInfo the counts are not written at all, unlike PageInfoTrack, which writes
        // zeros.
        if (userInfo != null) {
            // The fans value is passed through CountFormatter.parseInt.
            userInfoBuilder.setFansCount(CountFormatter.parseInt(userInfo.getFans()));
            // The notes count is taken from getNdiscovery as it stands, with no parsing.
            userInfoBuilder.setNotesCount(this.$userInfo.getNdiscovery());
        }
    }

    @Override
    public Unit invoke(UserInfoBuilder userInfoBuilder) {
        configure(userInfoBuilder);
        return Unit.INSTANCE;
    }
}
