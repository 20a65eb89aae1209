/*
 * Dagger component for the image gallery screen: it is built from a module and a dependency,
 * creates memoized providers for the presenter, adapter and action subject, and fills an
 * ImageGalleryController through inject(). Module-made objects are created at most once per
 * component, while the activity, router arguments, event source and repository are read from the
 * dependency on every call. Because actionSubject() and the controller's injected subject come
 * from the same memoized provider, the gallery controller and any child built from this component
 * share one PublishSubject. Construct it through Builder so both inputs are non-null.
 */
package app.notedetail.imagegallery;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.notedetail.di.DetailControllerInjector;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import javax.inject.Provider;

public final class DaggerImageGalleryBuilder_ImageGalleryComponent implements ImageGalleryBuilder.ImageGalleryComponent {
  public final ImageGalleryBuilder.Dependency dependency;

  public Provider<ImageGalleryPresenter> presenterProvider;

  public Provider<MultiTypeAdapter> adapterProvider;

  public Provider<io.reactivex.subjects.PublishSubject<Object>> actionSubjectProvider;

  public DaggerImageGalleryBuilder_ImageGalleryComponent(ImageGalleryBuilder.Module module,
      ImageGalleryBuilder.Dependency dependencyParam) {
    this.dependency = dependencyParam;
    // Providers are assigned here, so every public method can read them once construction returns.
    initialize(module, dependencyParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public io.reactivex.subjects.PublishSubject<Object> actionSubject() {
    // Returns the memoized subject, the same object injected into the controller's
    // imageGalleryActionSubject.
    return actionSubjectProvider.get();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final ImageGalleryBuilder.Module module,
      final ImageGalleryBuilder.Dependency dependencyParam) {
    // Each provider is wrapped by dagger.internal.DoubleCheck.b, so the module's factory method runs at most once per
    // component and every later get() returns that same instance.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PresenterFactory.create(module));
    this.adapterProvider = dagger.internal.DoubleCheck.provider(AdapterFactory.create(module));
    this.actionSubjectProvider = dagger.internal.DoubleCheck.provider(ActionSubjectFactory.create(module));
  }

  @Override
  public void inject(ImageGalleryController controller) {
    injectMembers(controller);
  }

  @Override
  public XhsActivity activity() {
    // The activity is fetched from the dependency on each call and is not cached by the component.
    return dagger.internal.Preconditions.checkNotNull(
            dependency.getActivity(), "Cannot return null from a non-@Nullable component method");
  }

  public final ImageGalleryController injectMembers(ImageGalleryController instance) {
    // Each dependency getter is re-read per injection and null-checked; a null throws
    // NullPointerException and leaves the controller partly injected, since earlier fields are
    // already set.
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    DetailControllerInjector.injectActivity(instance, dagger.internal.Preconditions.checkNotNull(
            dependency.getActivity(), "Cannot return null from a non-@Nullable component method"));
    DetailControllerInjector.injectArguments(instance, dagger.internal.Preconditions.checkNotNull(
            dependency.getRouter(), "Cannot return null from a non-@Nullable component method"));
    DetailControllerInjector.injectActionObservable(instance, dagger.internal.Preconditions.checkNotNull(
            dependency.getEventSource(), "Cannot return null from a non-@Nullable component method"));
    ImageGalleryMembersInjector.injectRepository(instance, dagger.internal.Preconditions.checkNotNull(
            dependency.getRepository(), "Cannot return null from a non-@Nullable component method"));
    ImageGalleryMembersInjector.injectAdapter(instance, adapterProvider.get());
    ImageGalleryMembersInjector.injectActionSubject(instance, actionSubjectProvider.get());
    return instance;
  }

  public static final class Builder {
    public ImageGalleryBuilder.Module module;

    public ImageGalleryBuilder.Dependency dependency;

    public Builder() {
    }

    public Builder module(ImageGalleryBuilder.Module module) {
      // Rejects null immediately with NullPointerException, so build() only ever sees fields that
      // were never set, not explicit nulls.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder dependency(ImageGalleryBuilder.Dependency dependency) {
      this.dependency = dagger.internal.Preconditions.checkNotNull(dependency);
      return this;
    }

    public ImageGalleryBuilder.ImageGalleryComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when module or
      // dependency was never set; the two setters can be called in either order.
      dagger.internal.Preconditions.checkBuilderRequirement(module, ImageGalleryBuilder.Module.class);
      dagger.internal.Preconditions.checkBuilderRequirement(dependency, ImageGalleryBuilder.Dependency.class);
      return new DaggerImageGalleryBuilder_ImageGalleryComponent(module, dependency);
    }
  }
}
