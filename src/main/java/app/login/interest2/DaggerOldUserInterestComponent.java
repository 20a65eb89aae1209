/*
 * Wires an OldUserInterestController with a presenter and a click subject from the module and an
 * activity from the dependency. A caller goes through Builder, which needs both parts; the
 * constructor then sets up the providers, and inject hands their values to the controller. Each
 * provider is wrapped in DoubleCheck, so every injection and every getClickSubject call on one
 * component get the same presenter and the same subject.
 */
package app.login.interest2;

import com.lorvodex.login.olduser.interest.OldUserInterestPresenter;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerOldUserInterestComponent implements OldUserSelectInfoComponent.OldUserInterestComponent {


    public Provider<OldUserInterestPresenter> presenterProvider;

    public Provider<io.reactivex.subjects.PublishSubject<Integer>> clickSubjectProvider;
    /**
     * Kept so that each injection asks the dependency for the activity when it runs, not once at
     * build time.
     */
    public final OldUserSelectInfoComponent.OldUserInterestDependency dependency;

    public DaggerOldUserInterestComponent(OldUserSelectInfoComponent.OldUserInterestModule module, OldUserSelectInfoComponent.OldUserInterestDependency dependency) {

        this.dependency = dependency;
        // initialize has to run before inject or getClickSubject, because both read the providers
        // it sets, which stay null until then.
        initialize(module, dependency);

    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Integer> getClickSubject() {
        // Returns the same cached subject that injectMembers gives the controller, so the caller
        // of this method and the controller share one stream.
        return clickSubjectProvider.get();
    }

    public final void initialize(final OldUserSelectInfoComponent.OldUserInterestModule module, final OldUserSelectInfoComponent.OldUserInterestDependency dependency) {

        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(module));

        this.clickSubjectProvider = DoubleCheck.provider(ClickSubjectProvider.create(module));
    }

    @Override
    public void inject(OldUserInterestController oldUserInterestController) {
        injectMembers(oldUserInterestController);
    }

    public final OldUserInterestController injectMembers(OldUserInterestController instance) {
        PresenterBinder.bindPresenter(instance, presenterProvider.get());
        ControllerInjector.injectClickSubject(instance, this.clickSubjectProvider.get());
        // checkNotNull throws with this message if the dependency returns no activity, so the
        // controller never gets a null activity.
        ControllerInjector.injectActivity(instance, Preconditions.checkNotNull(this.dependency.activity(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        public OldUserSelectInfoComponent.OldUserInterestModule module;

        public OldUserSelectInfoComponent.OldUserInterestDependency dependency;

        public Builder() {
        }

        public Builder setModule(OldUserSelectInfoComponent.OldUserInterestModule module) {
            // Both setters reject null at once, and build() throws if either part was never set,
            // so the constructor always gets both.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setDependency(OldUserSelectInfoComponent.OldUserInterestDependency dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        public OldUserSelectInfoComponent.OldUserInterestComponent build() {
            Preconditions.checkBuilderRequirement(module, OldUserSelectInfoComponent.OldUserInterestModule.class);
            Preconditions.checkBuilderRequirement(dependency, OldUserSelectInfoComponent.OldUserInterestDependency.class);
            return new DaggerOldUserInterestComponent(module, dependency);
        }
    }
}
