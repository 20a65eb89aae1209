/*
 * Copies the user id, fan count and note count of a BrandUserData into a UserInfoBuilder, treating
 * a missing user as empty.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.UserInfoBuilder;

public final class ItemInfoTrack extends Lambda implements Function1 {

    /**
     * May be null; configure then writes a null user id and zero for both counts.
     */
    public final BrandUserData userData;

    public ItemInfoTrack(BrandUserData brandUserData) {
        super(1);
        this.userData = brandUserData;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry point delegates to configure rather than an invoke overload; an
        // argument that is not a UserInfoBuilder fails the cast.
        configure((UserInfoBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void configure(UserInfoBuilder userInfoBuilder) {
        Intrinsics.checkParameterIsNotNull(userInfoBuilder, "$receiver");
        BrandUserData brandUserData = this.userData;
        userInfoBuilder.setUserId(brandUserData != null ? brandUserData.getUserId() : null);
        BrandUserData brandUserData2 = this.userData;
        userInfoBuilder.setFansCount(brandUserData2 != null ? brandUserData2.getFansCount() : 0);
        BrandUserData brandUserData3 = this.userData;
        userInfoBuilder.setNotesCount(brandUserData3 != null ? brandUserData3.getNotesCount() : 0);
    }
}
