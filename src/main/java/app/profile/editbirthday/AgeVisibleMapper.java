/*
 * Maps a click on the show-age option, which carries only Unit, to InfoDisplayType.AGE for the
 * presenter's merged visibility stream.
 */
package app.profile.editbirthday;

import app.profile.editinfo.state.InfoDisplayType;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AgeVisibleMapper implements Function<Unit, InfoDisplayType> {
    /**
     * Holds no state, so one shared instance serves each subscription.
     */
    public static final AgeVisibleMapper INSTANCE = new AgeVisibleMapper();

    public AgeVisibleMapper() {
    }

    @Override
    public final InfoDisplayType apply(Unit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "it");
        return InfoDisplayType.AGE;
    }
}
