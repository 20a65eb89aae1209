/*
 * Wires a SelectController. The builder gathers the presenter module and the dependency, and the
 * constructor sets up a cached presenter provider. inject then binds that presenter and hands the
 * controller the dependency's click subject. build fails unless both setters were called, and
 * inject has to precede the controller's attach, where that subject is subscribed.
 */
package l.f0.j0.k.n.select;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.category.CategoryEvent;
import l.f0.j0.k.n.select.SelectBuilder.SelectDependency;
import l.f0.j0.k.n.select.SelectBuilder.SelectParentComponent;
import l.f0.j0.k.n.select.SelectBuilder.SelectPresenterModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class SelectComponentImpl implements SelectParentComponent {
    /**
     * Stores the dependency; its subject is read on each inject call.
     */
    public final SelectDependency clickSubject;
    /**
     * Assigned in initialize; DoubleCheck caches the first presenter, so all later get calls
     * return it.
     */
    public Provider<SelectPresenter> presenterProvider;

    public static final class SelectComponentBuilder {
        public SelectDependency dependency;
        public SelectPresenterModule presenterModule;

        public SelectParentComponent build() {
            // Either missing requirement makes build throw IllegalStateException.
            Preconditions.checkBuilderRequirement(this.presenterModule, SelectPresenterModule.class);
            Preconditions.checkBuilderRequirement(this.dependency, SelectDependency.class);
            return new SelectComponentImpl(this.presenterModule, this.dependency);
        }

        public SelectComponentBuilder setDependency(SelectDependency selectDependency) {
            Preconditions.checkNotNull(selectDependency);
            this.dependency = selectDependency;
            return this;
        }

        public SelectComponentBuilder setPresenterModule(SelectPresenterModule selectPresenterModule) {
            Preconditions.checkNotNull(selectPresenterModule);
            this.presenterModule = selectPresenterModule;
            return this;
        }
    }

    public SelectComponentImpl(SelectPresenterModule selectPresenterModule, SelectDependency selectDependency) {
        this.clickSubject = selectDependency;
        initialize(selectPresenterModule, selectDependency);
    }

    public static SelectComponentBuilder builder() {
        return new SelectComponentBuilder();
    }

    public final SelectController injectController(SelectController selectController) {
        // The presenter is bound first, then the subject is injected; both must be in place before
        // onAttach uses them.
        PresenterBinder.bindPresenter(selectController, this.presenterProvider.get());
        PublishSubject<CategoryEvent> subject = this.clickSubject.getClickSubject();
        // A null subject from the dependency fails here with NullPointerException.
        Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable component method");
        SelectControllerMembersInjector.injectClickSubject(selectController, subject);
        return selectController;
    }

    public final void initialize(SelectPresenterModule selectPresenterModule, SelectDependency selectDependency) {
        this.presenterProvider = DoubleCheck.provider(SelectPresenterFactory.create(selectPresenterModule));
    }

    @Override
    public void inject(SelectController selectController) {
        injectController(selectController);
    }
}
