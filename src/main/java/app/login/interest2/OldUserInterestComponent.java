package app.login.interest2;

import com.lorvodex.login.olduser.interest.OldUserInterestPresenter;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class OldUserInterestComponent implements OldUserInterestBuilder.Component {


    public Provider<OldUserInterestPresenter> presenterProvider;

    public Provider<io.reactivex.subjects.PublishSubject<Integer>> clickSubjectProvider;
    public final OldUserInterestBuilder.ParentComponent dependency;

    public OldUserInterestComponent(OldUserInterestBuilder.Module module, OldUserInterestBuilder.ParentComponent dependency) {

        this.dependency = dependency;
        initialize(module, dependency);

    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Integer> clickSubject() {
        return clickSubjectProvider.get();
    }

    public final void initialize(final OldUserInterestBuilder.Module module, final OldUserInterestBuilder.ParentComponent dependency) {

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
        ControllerInjector.injectActivity(instance, Preconditions.checkNotNull(this.dependency.activity(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        public OldUserInterestBuilder.Module module;

        public OldUserInterestBuilder.ParentComponent dependency;

        public Builder() {
        }

        public Builder setModule(OldUserInterestBuilder.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setDependency(OldUserInterestBuilder.ParentComponent dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        public OldUserInterestBuilder.Component build() {
            Preconditions.checkBuilderRequirement(module, OldUserInterestBuilder.Module.class);
            Preconditions.checkBuilderRequirement(dependency, OldUserInterestBuilder.ParentComponent.class);
            return new OldUserInterestComponent(module, dependency);
        }
    }
}
