package app.profile.editbirthday;

import app.profile.editinfo.state.InfoDisplayType;

import o.a.i0.Function;

import p.Unit;
import p.z.c.Intrinsics;

/**
 * Turns a tap on the hide row into HIDE, which hides both age and constellation.
 */
public final class HideVisibleMapper implements Function<Unit, InfoDisplayType> {
    public static final HideVisibleMapper INSTANCE = new HideVisibleMapper();

    public HideVisibleMapper() {
    }

    @Override
    public final InfoDisplayType apply(Unit unit) {
        Intrinsics.b(unit, "it");
        return InfoDisplayType.HIDE;
    }
}
