/*
 * Wires a RecommendController. The builder collects the presenter module and the dependency, and
 * the constructor creates a cached presenter provider. inject then binds that presenter to the
 * controller and stores the dependency's click subject in it. Both setters must be called before
 * build, which fails otherwise, and inject must run before the controller attaches, since onAttach
 * subscribes that subject.
 */
package l.f0.j0.k.n.recommend;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.category.CategoryEvent;
import l.f0.j0.k.n.recommend.RecommendBuilder.RecommendDependency;
import l.f0.j0.k.n.recommend.RecommendBuilder.RecommendParentComponent;
import l.f0.j0.k.n.recommend.RecommendBuilder.RecommendPresenterModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class RecommendComponentImpl implements RecommendParentComponent {
    /**
     * Holds the dependency itself, not its subject; the subject is fetched anew on every inject
     * call.
     */
    public final RecommendDependency clickSubject;
    /**
     * Set once by initialize during construction; DoubleCheck makes every get return the presenter
     * created on the first call.
     */
    public Provider<RecommendPresenter> presenterProvider;

    public static final class RecommendComponentBuilder {
        public RecommendDependency dependency;
        public RecommendPresenterModule presenterModule;

        public RecommendParentComponent build() {
            // checkBuilderRequirement throws IllegalStateException when the module or the
            // dependency was never set.
            Preconditions.checkBuilderRequirement(this.presenterModule, RecommendPresenterModule.class);
            Preconditions.checkBuilderRequirement(this.dependency, RecommendDependency.class);
            return new RecommendComponentImpl(this.presenterModule, this.dependency);
        }

        public RecommendComponentBuilder setDependency(RecommendDependency recommendDependency) {
            // Null is rejected here, at the setter, with a NullPointerException, so build only has
            // to catch a setter that was never called.
            Preconditions.checkNotNull(recommendDependency);
            this.dependency = recommendDependency;
            return this;
        }

        public RecommendComponentBuilder setPresenterModule(RecommendPresenterModule recommendPresenterModule) {
            Preconditions.checkNotNull(recommendPresenterModule);
            this.presenterModule = recommendPresenterModule;
            return this;
        }
    }

    public RecommendComponentImpl(RecommendPresenterModule recommendPresenterModule, RecommendDependency recommendDependency) {
        this.clickSubject = recommendDependency;
        initialize(recommendPresenterModule, recommendDependency);
    }

    public static RecommendComponentBuilder builder() {
        return new RecommendComponentBuilder();
    }

    public final RecommendController injectController(RecommendController recommendController) {
        // Every injected controller gets the same cached presenter, and through it the same
        // adapter click subject.
        PresenterBinder.bindPresenter(recommendController, this.presenterProvider.get());
        PublishSubject<CategoryEvent> subject = this.clickSubject.getClickSubject();
        // A dependency that returns null fails here with NullPointerException rather than later in
        // onAttach.
        Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable component method");
        RecommendControllerMembersInjector.injectClickSubject(recommendController, subject);
        return recommendController;
    }

    public final void initialize(RecommendPresenterModule recommendPresenterModule, RecommendDependency recommendDependency) {
        this.presenterProvider = DoubleCheck.provider(RecommendPresenterFactory.create(recommendPresenterModule));
    }

    @Override
    public void inject(RecommendController recommendController) {
        injectController(recommendController);
    }
}
