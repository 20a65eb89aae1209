/*
 * Dagger component that fills a TagFollowController's fields. The Builder collects the module args
 * and the outside dependency. The constructor stores the dependency and builds cached providers.
 * inject() then sets the presenter, activity, adapter and tag repository, in that order. The
 * presenter and adapter come from the module through DoubleCheck, so each is created once and
 * shared across inject calls. The activity and repository are fetched from the dependency on every
 * inject and null-checked there.
 */
package app.profile.follow.topics.link;

import lorvodex.lifecycle.linker.Controller_MembersInjector;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerTagFollowComponent implements TagFollowModule.TagFollowComponent {
  public final TagFollowModule.TagFollowDependency dependency;

  public Provider<FollowTopicsEventSource> presenterProvider;

  public Provider<MultiTypeAdapter> adapterProvider;

  public DaggerTagFollowComponent(TagFollowModule.TagFollowArgs tagFollowArgsParam,
      TagFollowModule.TagFollowDependency tagFollowDependencyParam) {

    this.dependency = tagFollowDependencyParam;
    // The providers must exist before inject() runs, because injectFollowController calls get() on
    // both of them.
    initialize(tagFollowArgsParam, tagFollowDependencyParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final TagFollowModule.TagFollowArgs tagFollowArgsParam,
      final TagFollowModule.TagFollowDependency tagFollowDependencyParam) {

    // DoubleCheck memoizes the factory: the first get() builds a FollowTopicsEventSource from the
    // module's binder, and later calls return that same instance.
    this.presenterProvider =
        DoubleCheck.provider(PresenterProvider.create(tagFollowArgsParam));

    this.adapterProvider =
    DoubleCheck.provider(AdapterProvider.create(tagFollowArgsParam));
  }

  @Override
  public void inject(TagFollowController controller) {
    injectFollowController(controller);
  }

  public final TagFollowController injectFollowController(TagFollowController instance) {
    // The presenter goes in through the base Controller's injector; the other three fields go in
    // through TagFollowInjector.
    Controller_MembersInjector.injectPresenter(instance, presenterProvider.get());
    TagFollowInjector.injectActivity(instance,
        Preconditions.checkNotNull(dependency.activity(), "Cannot return null from a non-@Nullable component method"));
    TagFollowInjector.injectAdapter(instance, adapterProvider.get());
    TagFollowInjector.injectTagRepository(instance,
        Preconditions.checkNotNull(dependency.getTagRepo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    public TagFollowModule.TagFollowArgs view;

    public TagFollowModule.TagFollowDependency dependency;

    public Builder() {
    }

    public Builder setView(TagFollowModule.TagFollowArgs view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setDependency(TagFollowModule.TagFollowDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    public TagFollowModule.TagFollowComponent build() {
      // build() throws IllegalStateException when either setter was never called. The setters
      // themselves reject null.
      Preconditions.checkBuilderRequirement(view, TagFollowModule.TagFollowArgs.class);
      Preconditions.checkBuilderRequirement(dependency, TagFollowModule.TagFollowDependency.class);
      return new DaggerTagFollowComponent(view, dependency);
    }
  }
}
