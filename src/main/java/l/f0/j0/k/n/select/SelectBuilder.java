/*
 * Assembles one select-category item unit. build creates the adapter, a new controller and a
 * component able to inject the controller, then returns all three as a SelectComponent. The
 * dependency handed to the constructor provides the subject that receives item taps and long
 * presses once the controller relays them.
 */
package l.f0.j0.k.n.select;

import lorvodex.lifecycle.linker.Injector;
import app.category.CategoryEvent;
import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;

import io.reactivex.subjects.PublishSubject;

public final class SelectBuilder extends BaseBuilder<SelectCategoryAdapter, SelectComponent, SelectBuilder.SelectDependency> {

    /**
     * The component reads this subject on each inject call and fails if it is null.
     */
    public interface SelectDependency {
        PublishSubject<CategoryEvent> getClickSubject();
    }

    public static final class SelectPresenterModule extends BaseModule<SelectCategoryAdapter, SelectController> {
        public SelectPresenterModule(SelectCategoryAdapter selectCategoryAdapter, SelectController selectController) {
            super(selectCategoryAdapter, selectController);
        }

        /**
         * The presenter wraps the same adapter held by the module, so it exposes that adapter's
         * click subject.
         */
        public final SelectPresenter presenter() {
            return new SelectPresenter(getBinder());
        }
    }

    public interface SelectParentComponent extends Injector<SelectController> {
    }

    public SelectBuilder(SelectDependency selectDependency) {
        super(selectDependency);
    }

    /**
     * The module needs both adapter and controller, so they are built first; injecting the
     * controller is left to the returned component.
     */
    public final SelectComponent build() {
        SelectCategoryAdapter binder = createBinder();
        SelectController selectController = new SelectController();
        SelectComponentImpl.SelectComponentBuilder builder = SelectComponentImpl.builder();
        builder.setDependency(getDependency());
        builder.setPresenterModule(new SelectPresenterModule(binder, selectController));
        SelectParentComponent component = builder.build();
        return new SelectComponent(binder, selectController, component);
    }

    @Override
    public SelectCategoryAdapter createBinder() {
        return new SelectCategoryAdapter();
    }
}
