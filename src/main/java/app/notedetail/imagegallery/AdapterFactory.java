/*
 * Dagger factory for the gallery list adapter: get() and the static provideAdapter both end in the
 * module's adapter(), and the component memoizes the result.
 */
package app.notedetail.imagegallery;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterFactory implements dagger.internal.Factory<MultiTypeAdapter> {
  public final ImageGalleryBuilder.Module module;

  public AdapterFactory(ImageGalleryBuilder.Module module) {
    this.module = module;
  }

  @Override
  public MultiTypeAdapter get() {
    return provideAdapter(module);
  }

  public static MultiTypeAdapter provideAdapter(ImageGalleryBuilder.Module instance) {
    // A null from adapter() becomes a NullPointerException here instead of a null adapter injected
    // into the controller.
    return dagger.internal.Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AdapterFactory create(ImageGalleryBuilder.Module module) {
    return new AdapterFactory(module);
  }
}
