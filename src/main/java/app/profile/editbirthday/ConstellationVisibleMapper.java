package app.profile.editbirthday;

import app.profile.editinfo.state.InfoDisplayType;

import o.a.i0.Function;

import p.Unit;
import p.z.c.Intrinsics;

/**
 * Turns a tap on the constellation row into the CONSTELLATION display type.
 */
public final class ConstellationVisibleMapper implements Function<Unit, InfoDisplayType> {
    public static final ConstellationVisibleMapper INSTANCE = new ConstellationVisibleMapper();

    public ConstellationVisibleMapper() {
    }

    @Override
    public final InfoDisplayType apply(Unit unit) {
        Intrinsics.b(unit, "it");
        return InfoDisplayType.CONSTELLATION;
    }
}
