/*
 * Copies the user id, fans count and notes count from a BrandUserData into a UserInfoBuilder, and
 * still produces values when the BrandUserData is null.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.UserInfoBuilder;

public final class NoteInfoTrackBuilder extends Lambda implements Function1 {
    public final BrandUserData brandUserData;

    @Override
    public Object invoke(Object p1) {
        invoke((UserInfoBuilder) p1);
        return Unit.INSTANCE;
    }

    public NoteInfoTrackBuilder(BrandUserData brandUserData) {
        super(1);
        this.brandUserData = brandUserData;
    }

    public final void invoke(UserInfoBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        BrandUserData brandUserData2 = this.brandUserData;
        // With no BrandUserData the user id is set to null and both counts below fall back to 0,
        // so a missing record yields (null, 0, 0).
        receiver.setUserId(brandUserData2 != null ? brandUserData2.getUserId() : null);
        // The final field is read directly here rather than through a local, which gives the same
        // result because it cannot change between the test and the read.
        receiver.setFansCount(this.brandUserData == null ? 0 : this.brandUserData.getFansCount());
        BrandUserData brandUserData3 = this.brandUserData;
        receiver.setNotesCount(brandUserData3 == null ? 0 : brandUserData3.getNotesCount());
    }
}
