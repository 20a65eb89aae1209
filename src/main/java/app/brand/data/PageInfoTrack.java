/*
 * Copies user id, fans count and notes count from a BrandUserData captured at construction into a
 * UserInfoBuilder. The brand data may be null; each field is then written with a fallback instead
 * of being skipped.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.UserInfoBuilder;

public final class PageInfoTrack extends Lambda<Unit> implements Function1<UserInfoBuilder, Unit> {
    public final BrandUserData $brandUserData;

    public PageInfoTrack(BrandUserData brandUserData) {
        super(1);
        this.$brandUserData = brandUserData;
    }

    public final void configure(UserInfoBuilder userInfoBuilder) {
        int i = 0;
        Intrinsics.checkParameterIsNotNull(userInfoBuilder, "$receiver");
        BrandUserData brandUserData = this.$brandUserData;
        // A null BrandUserData gives a null user id, zero fans and zero notes, so all three fields
        // are still written.
        userInfoBuilder.setUserId(brandUserData != null ? brandUserData.getUserId() : null);
        brandUserData = this.$brandUserData;
        userInfoBuilder.setFansCount(brandUserData != null ? brandUserData.getFansCount() : 0);
        brandUserData = this.$brandUserData;
        if (brandUserData != null) {
            i = brandUserData.getNotesCount();
        }
        userInfoBuilder.setNotesCount(i);
    }

    @Override
    public Unit invoke(UserInfoBuilder userInfoBuilder) {
        configure(userInfoBuilder);
        return Unit.INSTANCE;
    }
}
