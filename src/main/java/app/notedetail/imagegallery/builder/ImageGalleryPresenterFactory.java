/*
 * Dagger factory that gets the item interactor from the PresenterProvider module; get() and
 * providePresenter share one path, and a null from presenter() raises NullPointerException with
 * the message below.
 */
package app.notedetail.imagegallery.builder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageGalleryPresenterFactory implements dagger.internal.Factory<ImageGalleryInteractor> {
  public final ImageGalleryItemBuilder.PresenterProvider presenterProvider;

  public ImageGalleryPresenterFactory(ImageGalleryItemBuilder.PresenterProvider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ImageGalleryInteractor get() {
    return providePresenter(presenterProvider);
  }

  public static ImageGalleryPresenterFactory create(ImageGalleryItemBuilder.PresenterProvider presenterProvider) {
    // ImageGalleryBuilderComponent wraps the created factory in DoubleCheck, so its get() runs at
    // most once per component.
    return new ImageGalleryPresenterFactory(presenterProvider);
  }

  public static ImageGalleryInteractor providePresenter(ImageGalleryItemBuilder.PresenterProvider instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
