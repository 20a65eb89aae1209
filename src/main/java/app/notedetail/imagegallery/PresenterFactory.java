/*
 * Dagger factory for the gallery presenter: get() calls the module's presenter() through
 * providePresenter, turning a null result into a NullPointerException. The component wraps it in
 * DoubleCheck, so one presenter is bound per component.
 */
package app.notedetail.imagegallery;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterFactory implements dagger.internal.Factory<ImageGalleryPresenter> {
  public final ImageGalleryBuilder.Module module;

  public PresenterFactory(ImageGalleryBuilder.Module module) {
    this.module = module;
  }

  @Override
  public ImageGalleryPresenter get() {
    return providePresenter(module);
  }

  public static PresenterFactory create(ImageGalleryBuilder.Module module) {
    return new PresenterFactory(module);
  }

  public static ImageGalleryPresenter providePresenter(ImageGalleryBuilder.Module instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
