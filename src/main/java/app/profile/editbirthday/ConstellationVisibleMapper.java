/*
 * Turns a Unit click event from the show-constellation option into InfoDisplayType.CONSTELLATION;
 * the presenter merges it with the age and hide mappers.
 */
package app.profile.editbirthday;

import app.profile.editinfo.state.InfoDisplayType;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConstellationVisibleMapper implements Function<Unit, InfoDisplayType> {
    public static final ConstellationVisibleMapper INSTANCE = new ConstellationVisibleMapper();

    public ConstellationVisibleMapper() {
    }

    @Override
    public final InfoDisplayType apply(Unit unit) {
        // Throws if the stream hands over a null Unit.
        Intrinsics.checkParameterIsNotNull(unit, "it");
        return InfoDisplayType.CONSTELLATION;
    }
}
