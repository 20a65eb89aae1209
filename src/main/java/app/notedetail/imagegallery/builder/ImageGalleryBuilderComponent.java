/*
 * Dagger-style component for one gallery image item: it keeps the dependency from the parent,
 * builds a memoized ImageGalleryInteractor from the PresenterProvider, and fills an
 * ImageGalleryItemController in inject(). The interactor comes from the module, while the activity
 * and action subject are read from the dependency each time injectMembers runs. Create it through
 * Builder, which rejects null inputs and missing requirements.
 */
package app.notedetail.imagegallery.builder;

import lorvodex.lifecycle.linker.PresenterBinder;
import javax.inject.Provider;

public final class ImageGalleryBuilderComponent implements ImageGalleryItemBuilder.Component {
    public final ImageGalleryItemBuilder.ComponentDependency dependency;

    public Provider<ImageGalleryInteractor> presenterProvider; // presenter

    public ImageGalleryBuilderComponent(ImageGalleryItemBuilder.PresenterProvider presenterProvider, ImageGalleryItemBuilder.ComponentDependency dependencyParam) {
        this.dependency = dependencyParam;
        // The factory is wrapped in DoubleCheck, so presenterProvider.get() yields the same
        // interactor for every injectMembers call on this component.
        initialize(presenterProvider, dependencyParam);
    }

    public static ImageGalleryBuilderComponent.Builder builder() {
        return new ImageGalleryBuilderComponent.Builder();
    }

    /**
     * 初始化
     */
    @SuppressWarnings("unchecked")
    public final void initialize(ImageGalleryItemBuilder.PresenterProvider presenterProvider, ImageGalleryItemBuilder.ComponentDependency dependencyParam) {
        // presenter
        this.presenterProvider = dagger.internal.DoubleCheck.provider(ImageGalleryPresenterFactory.create(presenterProvider));
    }

    @Override
    public void inject(ImageGalleryItemController controller) {
        injectMembers(controller);
    }

    /** 注入依赖 */
    public final ImageGalleryItemController injectMembers(ImageGalleryItemController instance) {
        // presenter
        PresenterBinder.bindPresenter(instance, presenterProvider.get());
        // activity
        ImageGalleryControllerMembersInjector.injectActivity(instance, dagger.internal.Preconditions.checkNotNull(
                dependency.activity(), "Cannot return null from a non-@Nullable component method"));
        // actionSubject
        ImageGalleryControllerMembersInjector.injectActionSubject(instance, dagger.internal.Preconditions.checkNotNull(
                dependency.actionSubject(), "Cannot return null from a non-@Nullable component method"));
        // Returns the same controller, now bound to its interactor; a null from activity() or
        // actionSubject() throws before this point, after earlier fields are already set.
        return instance;
    }

    public static final class Builder {
        public ImageGalleryItemBuilder.PresenterProvider presenterProvider;

        public ImageGalleryItemBuilder.ComponentDependency dependency;

        public Builder() {}

        public ImageGalleryBuilderComponent.Builder presenterProvider(ImageGalleryItemBuilder.PresenterProvider presenterProvider) {
            this.presenterProvider = dagger.internal.Preconditions.checkNotNull(presenterProvider);
            return this;
        }

        public ImageGalleryBuilderComponent.Builder dependency(ImageGalleryItemBuilder.ComponentDependency dependency) {
            this.dependency = dagger.internal.Preconditions.checkNotNull(dependency);
            return this;
        }

        public ImageGalleryItemBuilder.Component build() {
            // Throws IllegalStateException if presenterProvider() or dependency() was never
            // called; the setters can run in either order.
            dagger.internal.Preconditions.checkBuilderRequirement(presenterProvider, ImageGalleryItemBuilder.PresenterProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(dependency, ImageGalleryItemBuilder.ComponentDependency.class);
            return new ImageGalleryBuilderComponent(presenterProvider, dependency);
        }
    }
}
