/*
 * Holds one school-item binder, its controller and the component that injects it, as produced by
 * SelectSchoolBuilder.build. All three are passed to the router base class, and each argument is
 * then checked for null.
 */
package profile.editschool.selectschool.inject;

import app.widget.adapter.linker.BaseRouter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SelectSchoolLinker extends BaseRouter<SchoolItemBinder, SelectSchoolController, SelectSchoolLinker, SelectSchoolBuilder.SelectSchoolComponent> {
    public SelectSchoolLinker(@NotNull SchoolItemBinder schoolItemBinder, @NotNull SelectSchoolController selectSchoolController, @NotNull SelectSchoolBuilder.SelectSchoolComponent selectSchoolComponent) {
        super(schoolItemBinder, selectSchoolController, selectSchoolComponent);
        Intrinsics.checkParameterIsNotNull(schoolItemBinder, "binder");
        Intrinsics.checkParameterIsNotNull(selectSchoolController, "controller");
        Intrinsics.checkParameterIsNotNull(selectSchoolComponent, "component");
    }
}
