package app.profile.editbirthday;

import app.profile.editinfo.state.InfoDisplayType;

import o.a.i0.Function;

import p.Unit;
import p.z.c.Intrinsics;

/**
 * Turns a tap on the age row into the AGE display type.
 */
public final class AgeVisibleMapper implements Function<Unit, InfoDisplayType> {
    public static final AgeVisibleMapper INSTANCE = new AgeVisibleMapper();

    public AgeVisibleMapper() {
    }

    @Override
    public final InfoDisplayType apply(Unit unit) {
        Intrinsics.b(unit, "it");
        return InfoDisplayType.AGE;
    }
}
