/*
 * Wires one edit-info page. The builder collects a Link and a Dependency, and the constructor
 * turns the Link into memoized providers. inject then fills a controller's presenter, activity and
 * refresh subject from them. Presenter and activity are each created at most once per component
 * because DoubleCheck caches the first result, while the refresh subject is fetched from the
 * dependency again on every injection. initialize must run before injectController, which the
 * constructor ensures.
 */
package app.profile.editinfo.page;

import lorvodex.lifecycle.linker.PresenterBinder;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class EditInfoComponentImpl implements EditInfoRouter.Component {
    public Provider<XhsActivity> activityProvider;
    public final EditInfoRouter.Dependency dependency;
    public Provider<EditProfilePresenter> presenterProvider;

    public EditInfoComponentImpl(EditInfoRouter.Link link, EditInfoRouter.Dependency dependency) {
        this.dependency = dependency;
        initialize(link, dependency);
    }

    @Override
    public void inject(EditProfileController editProfileController) {
        injectController(editProfileController);
    }

    public final void initialize(EditInfoRouter.Link link, EditInfoRouter.Dependency dependency) {
        // link.presenter() builds a new presenter on each call; DoubleCheck makes it run once, and
        // every later get returns that first instance.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(PresenterProvider.create(link));
        this.activityProvider = dagger.internal.DoubleCheck.provider(ActivityProvider.create(link));
    }

    public final EditProfileController injectController(EditProfileController editProfileController) {
        PresenterBinder.bindPresenter(editProfileController, this.presenterProvider.get());
        ControllerInjector.injectActivity(editProfileController, this.activityProvider.get());
        // The dependency's subject is null-checked on each injection and cast to the raw
        // BehaviorSubject type before being stored.
        ControllerInjector.injectRefreshObserver(editProfileController, (io.reactivex.subjects.BehaviorSubject) Preconditions.checkNotNull(this.dependency.refreshObservable(), "Cannot return null from a non-@Nullable component method"));
        return editProfileController;
    }

    public static final class Builder {
        public EditInfoRouter.Dependency dependency;
        public EditInfoRouter.Link link;

        public Builder() {
        }

        public Builder setLink(EditInfoRouter.Link link) {
            this.link = Preconditions.checkNotNull(link);
            return this;
        }

        public Builder setDependency(EditInfoRouter.Dependency dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        public EditInfoRouter.Component build() {
            // build throws IllegalStateException if either setter was skipped, while the setters
            // themselves reject null arguments, so the component never starts without both inputs.
            Preconditions.checkBuilderRequirement(this.link, EditInfoRouter.Link.class);
            Preconditions.checkBuilderRequirement(this.dependency, EditInfoRouter.Dependency.class);
            return new EditInfoComponentImpl(this.link, this.dependency);
        }
    }

    public static Builder createBuilder() {
        return new Builder();
    }
}
