/*
 * Dependency container for the avatar item. The constructor builds one caching provider for each
 * module factory. inject fills a controller with the presenter, activity and repository, plus the
 * two subjects from the outer dependency. injectRepository gives a repository its user services.
 * Because the providers cache, the repository set on the controller and any later lookup yield the
 * same object.
 */
package editprofile.avatar;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.profile.services.UserServices;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import lorvodex.lifecycle.linker.PresenterBinder;
import profile.editinfo.repo.EditInfoRemoteSource;
import profile.editinfo.repo.EditInfoRemoteSourceInjector;

public final class DaggerAvatarComponent implements AvatarBuilder.AvatarComponent {
  /**
   * The outer dependency is queried on every inject rather than cached, and it supplies the
   * refresh and loading subjects.
   */
  public final AvatarBuilder.AvatarDependency dependency;

  public Provider<AvatarPresenter> presenterProvider;

  public Provider<XhsActivity> activityProvider;

  public Provider<EditInfoRemoteSource> repositoryProvider;

  public Provider<UserServices> userServicesProvider;

  public DaggerAvatarComponent(AvatarBuilder.AvatarModule avatarModuleParam, AvatarBuilder.AvatarDependency dependencyParam) {
    this.dependency = dependencyParam;
    initialize(avatarModuleParam, dependencyParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AvatarBuilder.AvatarModule avatarModuleParam, final AvatarBuilder.AvatarDependency dependencyParam) {
      // DoubleCheck.provider memoises. The first get calls the module factory and later gets
      // return that result, so one component makes at most one presenter, activity lookup,
      // repository and user services.
      this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(avatarModuleParam));
      this.activityProvider = DoubleCheck.provider(ActivityProvider.create(avatarModuleParam));
      this.repositoryProvider = DoubleCheck.provider(RepositoryProvider.create(avatarModuleParam));
      this.userServicesProvider = DoubleCheck.provider(UserServicesProvider.create(avatarModuleParam));
  }

  @Override
  public void inject(EditAvatarController controller) {
    injectController(controller);
  }

  @Override
  public void injectRepository(EditInfoRemoteSource repository) {
    injectRepository2(repository);
  }

  public final EditAvatarController injectController(EditAvatarController instance) {
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    ControllerMembersInjector.setActivity(instance, activityProvider.get());
    ControllerMembersInjector.setRepository(instance, repositoryProvider.get());
    // A null from either dependency method throws here with the given message before the field is
    // written.
    ControllerMembersInjector.setRefreshObserver(instance, Preconditions.checkNotNull(this.dependency.refreshObservable(), "Cannot return null from a non-@Nullable component method"));
    ControllerMembersInjector.setStartLoadingObserver(instance, Preconditions.checkNotNull(this.dependency.startLoadingSubject(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public final EditInfoRemoteSource injectRepository2(EditInfoRemoteSource instance) {
    // The user services come through the cached provider from the module's createUserServices.
    EditInfoRemoteSourceInjector.injectUserServices(instance, userServicesProvider.get());
    return instance;
  }

  public static final class Builder {
    public AvatarBuilder.AvatarModule avatarModule;

    public AvatarBuilder.AvatarDependency dependency;

    public Builder() {
    }

    public Builder avatarModule(AvatarBuilder.AvatarModule avatarModule) {
      this.avatarModule = Preconditions.checkNotNull(avatarModule);
      return this;
    }

    public Builder dependency(AvatarBuilder.AvatarDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    /**
     * Both the module and the dependency must have been set. checkBuilderRequirement throws naming
     * the missing class, and the two setters already reject null through checkNotNull.
     */
    public AvatarBuilder.AvatarComponent build() {
      Preconditions.checkBuilderRequirement(avatarModule, AvatarBuilder.AvatarModule.class);
      Preconditions.checkBuilderRequirement(dependency, AvatarBuilder.AvatarDependency.class);
      return new DaggerAvatarComponent(avatarModule, dependency);
    }
  }
}
