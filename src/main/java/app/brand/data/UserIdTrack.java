/*
 * Writes the user id taken from a UserInfo into a FlagBuilder; StringIdTrack does the same with a
 * plain string.
 */
package app.brand.data;

import com.lorvodex.account.entities.UserInfo;

import app.core.account.model.UserAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

public final class UserIdTrack extends Lambda implements Function1 {

    /**
     * Must be a UserAccount at runtime, since invoke casts it before reading the id.
     */
    public final UserInfo userInfo;

    public UserIdTrack(UserInfo userInfo) {
        super(1);
        this.userInfo = userInfo;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((FlagBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder flagBuilder) {
        Intrinsics.checkParameterIsNotNull(flagBuilder, "$receiver");
        flagBuilder.setUserId(((UserAccount) this.userInfo).getUserid());
    }
}
