/*
 * Maps each click event to the name of the SchoolName captured at construction, so taps on a row
 * always yield that row's school name.
 */
package profile.editschool.selectschool.inject;

import app.profile.editinfo.state.SchoolName;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SchoolItemNameMapper<T, R> implements Function<Unit, String> {

    @Override
    public final String apply(@NotNull Unit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "it");
        return this.item.getName();
    }

    public SchoolItemNameMapper(SchoolName schoolName) {
        this.item = schoolName;
    }

    public final SchoolName item;
}
