/*
 * Adds a school-name list to the search screen. The constructor runs the component's injection on
 * the controller's repository and keeps a SelectSchoolBuilder built on that same component.
 * onAttach then builds a child router from it, registers the child's binder with the controller's
 * adapter for SchoolName items, and attaches the child.
 */
package calvolix;

import lorvodex.lifecycle.linker.ViewLinker;
import profile.editschool.selectschool.inject.SelectSchoolBuilder;
import app.profile.editinfo.state.SchoolName;
import app.widget.adapter.linker.BaseRouter;

import com.lorvodex.matrix.v2.profile.editinformation.editschool.calvolix.CalvoLixView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SelectSchoolRouter extends ViewLinker<CalvoLixView, SchoolSearchController, SelectSchoolRouter, CalvoLixBuilder.CalvoLixComponent> {

    public final SelectSchoolBuilder builder;

    @Override
    public void onAttach() {
        super.onAttach();

        SelectSchoolBuilder selectSchoolBuilder = builder;
        BaseRouter selectSchoolRouter = selectSchoolBuilder.build();
        // Registration is keyed on the Kotlin class of SchoolName, so the adapter hands items of
        // that type to the child's binder.
        getController().getAdapter().register(Reflection.getOrCreateKotlinClass(SchoolName.class), selectSchoolRouter.getBinder());
        attachChild(selectSchoolRouter);
    }

    public SelectSchoolRouter(CalvoLixView view, SchoolSearchController controller, CalvoLixBuilder.CalvoLixComponent component) {
        super(view, controller, component);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");

        // The repository is injected before the builder is created, so it is already set up when
        // the builder receives the same component as its dependency.
        component.inject(controller.getRepository());
        this.builder = new SelectSchoolBuilder(component);
    }
}
