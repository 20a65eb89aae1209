/*
 * Maps a Unit click from the hide-all option to InfoDisplayType.HIDE, one of three mappers merged
 * in the presenter's visibility stream.
 */
package app.profile.editbirthday;

import app.profile.editinfo.state.InfoDisplayType;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HideVisibleMapper implements Function<Unit, InfoDisplayType> {
    /**
     * Holds no state, so this single instance is reused.
     */
    public static final HideVisibleMapper INSTANCE = new HideVisibleMapper();

    public HideVisibleMapper() {
    }

    @Override
    public final InfoDisplayType apply(Unit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "it");
        return InfoDisplayType.HIDE;
    }
}
