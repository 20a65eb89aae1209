/*
 * Builds the action bar component from a module and a dependency object, then fills in a
 * UserProfileController. The module supplies the presenter, and the dependencies supply the
 * repository, fragment, page source, user id and two event subjects. The constructor creates one
 * memoized presenter provider, so every inject on the same component binds the same presenter. The
 * Builder must receive both inputs before build is called.
 */
package app.profile.userpage.header;

import com.lorvodex.foundation.framework.v2.XhsFragment;
import com.lorvodex.matrix.v2.profile.newpage.widgets.XhsFragmentInPager;

import lorvodex.lifecycle.linker.PresenterBinder;
import lib.app.matrix.v2.profile.newpage.entities.PageSource;
import app.profile.followuser.di.repo.UserInfoRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActionBarComponentImpl implements UserPageActionBarBuilder.UserPageActionBarComponent {
    /**
     * Kept so that each inject call re-reads its values from the dependency object.
     */
    public final UserPageActionBarBuilder.UserPageActionBarDependency dependencies;
    public Provider<ActionBarPresenter> presenterProvider;

    /**
     * Collects the two required inputs, and both setters reject null at once.
     */
    public static final class Builder {
        public UserPageActionBarBuilder.UserPageActionBarDependency dependencies;
        public UserPageActionBarBuilder.UserPageActionBarModule module;

        public Builder() {
        }

        public Builder withModule(UserPageActionBarBuilder.UserPageActionBarModule module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public Builder withDependencies(UserPageActionBarBuilder.UserPageActionBarDependency dependencies) {
            Preconditions.checkNotNull(dependencies);
            this.dependencies = dependencies;
            return this;
        }

        /**
         * Throws if either input was never set, so a component never exists half-configured.
         */
        public UserPageActionBarBuilder.UserPageActionBarComponent build() {
            Preconditions.checkBuilderRequirement(this.module, UserPageActionBarBuilder.UserPageActionBarModule.class);
            Preconditions.checkBuilderRequirement(this.dependencies, UserPageActionBarBuilder.UserPageActionBarDependency.class);
            return new DaggerActionBarComponentImpl(this.module, this.dependencies);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Initialization happens in the constructor, so the presenter provider exists before any
     * inject call.
     */
    public DaggerActionBarComponentImpl(UserPageActionBarBuilder.UserPageActionBarModule module, UserPageActionBarBuilder.UserPageActionBarDependency dependencies2) {
        this.dependencies = dependencies2;
        initialize(module, dependencies2);
    }

    /**
     * dagger.internal.DoubleCheck.b wraps the factory so every inject through this component receives the same presenter
     * instead of a new one per get().
     */
    public final void initialize(UserPageActionBarBuilder.UserPageActionBarModule module, UserPageActionBarBuilder.UserPageActionBarDependency dependencies2) {
        this.presenterProvider = dagger.internal.DoubleCheck.provider(PresenterProvider.create(module));
    }

    @Override
    public void inject(UserProfileController userProfileController) {
        injectMembers(userProfileController);
    }

    /**
     * The presenter is bound first, then six dependency values are fetched, null-checked and
     * written in turn. A null at any step throws and leaves the earlier fields already set on the
     * controller.
     */
    public final UserProfileController injectMembers(UserProfileController instance) {
        PresenterBinder.bindPresenter(instance, this.presenterProvider.get());
        UserInfoRepository injectDataSource = this.dependencies.getTrackingHelper();
        Preconditions.checkNotNull(injectDataSource, "Cannot return null from a non-@Nullable component method");
        ActionBarInjector.injectDataSource(instance, injectDataSource);
        XhsFragment injectFragment = this.dependencies.getFragment();
        Preconditions.checkNotNull(injectFragment, "Cannot return null from a non-@Nullable component method");
        ActionBarInjector.injectFragment(instance, injectFragment);
        // The page source comes from getProfileRepo and ends up in the controller's pageSource
        // field.
        PageSource injectPageSource = this.dependencies.getProfileRepo();
        Preconditions.checkNotNull(injectPageSource, "Cannot return null from a non-@Nullable component method");
        ActionBarInjector.injectPageSource(instance, injectPageSource);
        // The user id ends up in the controller's userId field through injectPageId.
        String threadStr = this.dependencies.getUserId();
        Preconditions.checkNotNull(threadStr, "Cannot return null from a non-@Nullable component method");
        ActionBarInjector.injectPageId(instance, threadStr);
        io.reactivex.subjects.BehaviorSubject<UserPageActionBarEvent> injectEventSubject = this.dependencies.getEventSubject();
        Preconditions.checkNotNull(injectEventSubject, "Cannot return null from a non-@Nullable component method");
        ActionBarInjector.injectEventSubject(instance, injectEventSubject);
        // The pager event subject is stored as the controller's fragmentStateChange.
        io.reactivex.subjects.PublishSubject<XhsFragmentInPager.PagerEvent> injectClickSubject = this.dependencies.getPagerEventSubject();
        Preconditions.checkNotNull(injectClickSubject, "Cannot return null from a non-@Nullable component method");
        ActionBarInjector.injectClickSubject(instance, injectClickSubject);
        return instance;
    }
}
