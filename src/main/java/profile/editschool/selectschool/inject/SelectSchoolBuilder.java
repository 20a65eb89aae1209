/*
 * Assembles the school-list item feature from a dependency that supplies an activity and a
 * SchoolSearchModel. build creates one binder and one controller and hands both to a new
 * SelectSchoolModule. It then builds a component from that module and the dependency, and returns
 * a SelectSchoolLinker holding the same three pieces. The module's presenter wraps that same
 * binder, so the presenter's keyword stream is the binder's click subject.
 */
package profile.editschool.selectschool.inject;

import lorvodex.lifecycle.linker.Injector;
import profile.editschool.selectschool.model.SchoolSearchModel;
import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.Module;
import dagger.Provides;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SelectSchoolBuilder extends BaseBuilder<SchoolItemBinder, SelectSchoolLinker, SelectSchoolBuilder.SelectSchoolDependency> {
    @Override // app.core.widgets.adapter.item.linker.BaseBuilder
    @NotNull
    public SchoolItemBinder createBinder() {
        return new SchoolItemBinder();
    }

    @NotNull
    public final SelectSchoolLinker build() {
        // createBinder is called once, so the module, presenter and linker share one binder; a
        // second call would give a separate binder with its own click subject.
        SchoolItemBinder schoolItemBinderCreateBinder = createBinder();
        SelectSchoolController selectSchoolController = new SelectSchoolController();
        DaggerSelectSchoolComponent.Builder builder = DaggerSelectSchoolComponent.builder();
        builder.setDependency(getDependency());
        builder.setModule(new SelectSchoolModule(schoolItemBinderCreateBinder, selectSchoolController));
        SelectSchoolComponent selectSchoolComponentBuild = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(selectSchoolComponentBuild, "component");
        return new SelectSchoolLinker(schoolItemBinderCreateBinder, selectSchoolController, selectSchoolComponentBuild);
    }

    public interface SelectSchoolComponent extends Injector<SelectSchoolController> {
    }

    @Module
    public static final class SelectSchoolModule extends BaseModule<SchoolItemBinder, SelectSchoolController> {

        /**
         * Reached through the component's DoubleCheck provider, so each component gets one
         * presenter built on the module's binder.
         */
        @NotNull
        @Provides
        public final SelectSchoolPresenter presenter() {
            SchoolItemBinder schoolItemBinderBinder = getBinder();
            return new SelectSchoolPresenter(schoolItemBinderBinder);
        }

        public SelectSchoolModule(SchoolItemBinder schoolItemBinder, SelectSchoolController selectSchoolController) {
            super(schoolItemBinder, selectSchoolController);
            Intrinsics.checkParameterIsNotNull(schoolItemBinder, "binder");
            Intrinsics.checkParameterIsNotNull(selectSchoolController, "controller");
        }
    }

    /**
     * Both methods must return non-null; the component throws NullPointerException during
     * injection if either returns null.
     */
    public interface SelectSchoolDependency {
        @NotNull
        XhsActivity activity();

        @NotNull
        SchoolSearchModel getSchoolSearchModel();
    }

    public SelectSchoolBuilder(@NotNull SelectSchoolDependency selectSchoolDependency) {
        super(selectSchoolDependency);
        Intrinsics.checkParameterIsNotNull(selectSchoolDependency, "dependency");
    }
}
