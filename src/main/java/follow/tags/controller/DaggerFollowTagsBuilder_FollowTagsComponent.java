/*
 * Dagger component that wires the follow-tags screen by turning four FollowTagsModule methods into
 * memoized providers. It hands their results, plus the activity and user id from the parent
 * dependency, to a FollowTagsController or a FollowTagsRepo. Build it through Builder, which needs
 * both the module and the dependency. The constructor stores the dependency and calls initialize
 * before any inject method can use the providers. Because each provider is wrapped in DoubleCheck,
 * inject, injectRepo and getTagRepo share one presenter, adapter and repo instance per component.
 */
package follow.tags.controller;

import lorvodex.lifecycle.linker.PresenterBinder;
import profile.repo.TagRepository;
import app.profile.follow.topics.inject.FollowTagsRepo;
import app.profile.follow.topics.inject.FollowTopicsInjector;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerFollowTagsBuilder_FollowTagsComponent implements FollowTagsBuilder.FollowTagsComponent {
  public Provider<FollowTagsPresenter> presenterProvider;

  public Provider<MultiTypeAdapter> adapterProvider;

  public Provider<FollowTagsRepo> controllerProvider;

  public Provider<TagRepository> repoProvider;

  /**
   * Parent dependency. activity() and getUserId() read from it on every call, while the
   * module-backed providers cache their results.
   */
  public final FollowTagsBuilder.FollowTagsDependency component;

  public DaggerFollowTagsBuilder_FollowTagsComponent(FollowTagsBuilder.FollowTagsModule statusModule, FollowTagsBuilder.FollowTagsDependency component) {
    this.component = component;
    initialize(statusModule, component);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * None of the factories depends on another provider, so the order of these lines does not
   * matter. DoubleCheck runs each module method on the first get() and reuses the result
   * afterwards.
   */
  public final void initialize(final FollowTagsBuilder.FollowTagsModule statusModule, final FollowTagsBuilder.FollowTagsDependency component) {
    this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(statusModule));
    this.adapterProvider = DoubleCheck.provider(AdapterFactory.create(statusModule));
    this.controllerProvider = DoubleCheck.provider(FollowTagsRepoFactory.create(statusModule));
    this.repoProvider = DoubleCheck.provider(RepoFactory.create(statusModule));
  }

  @Override
  public void inject(FollowTagsController tagsController) {
    injectMembers(tagsController);
  }

  @Override
  public void injectRepo(FollowTagsRepo repo) {
    // Fills the repo's source with the cached TagRepository from tagsModel(). This is a different
    // binding from the FollowTagsRepo that getTagRepo returns.
    FollowTopicsInjector.setSource(repo, repoProvider.get());
  }

  /**
   * Binds the presenter first, then sets the user id, activity, adapter and repo. If the parent
   * returns null for the user id or activity, a NullPointerException stops injection after the
   * presenter is already bound.
   */
  public final FollowTagsController injectMembers(FollowTagsController instance) {
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    FollowTagsControllerInjector.setUserId(instance, getUserId());
    FollowTagsControllerInjector.setActivity(instance, activity());
    FollowTagsControllerInjector.setAdapter(instance, adapterProvider.get());
    FollowTagsControllerInjector.setRepo(instance, controllerProvider.get());
    return instance;
  }

  /**
   * Returns the same instance that injectMembers set on the controller, since both read
   * controllerProvider.
   */
  @Override
  public FollowTagsRepo getTagRepo() {
    return controllerProvider.get();
  }

  @Override
  public XhsActivity activity() {
    return Preconditions.checkNotNull(component.activity(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public String getUserId() {
    return Preconditions.checkNotNull(component.getUserId(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    public FollowTagsBuilder.FollowTagsModule statusModule;

    public FollowTagsBuilder.FollowTagsDependency component;

    public Builder() {
    }

    /**
     * build() throws IllegalStateException if either followTagsModule or followTagsDependency was not called.
     */
    public FollowTagsBuilder.FollowTagsComponent build() {
      // The module is checked before the dependency, so when both are missing the error names
      // FollowTagsModule.
      Preconditions.checkBuilderRequirement(statusModule, FollowTagsBuilder.FollowTagsModule.class);
      Preconditions.checkBuilderRequirement(component, FollowTagsBuilder.FollowTagsDependency.class);
      return new DaggerFollowTagsBuilder_FollowTagsComponent(statusModule, component);
    }

    public Builder followTagsModule(FollowTagsBuilder.FollowTagsModule statusModule) {
      // A null argument is rejected here with NullPointerException, so build() only catches a
      // setter that was never called.
      this.statusModule = Preconditions.checkNotNull(statusModule);
      return this;
    }

    public Builder followTagsDependency(FollowTagsBuilder.FollowTagsDependency component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
