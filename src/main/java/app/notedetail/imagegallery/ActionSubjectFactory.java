/*
 * Dagger factory that supplies the gallery's action subject by calling the module's
 * createSubject(); the component wraps it in DoubleCheck, so one subject is shared per component.
 */
package app.notedetail.imagegallery;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionSubjectFactory implements dagger.internal.Factory<io.reactivex.subjects.PublishSubject<Object>> {
  public final ImageGalleryBuilder.Module module;

  public ActionSubjectFactory(ImageGalleryBuilder.Module module) {
    this.module = module;
  }

  @Override
  public io.reactivex.subjects.PublishSubject<Object> get() {
    return provideActionSubject(module);
  }

  public static ActionSubjectFactory create(ImageGalleryBuilder.Module module) {
    return new ActionSubjectFactory(module);
  }

  public static io.reactivex.subjects.PublishSubject<Object> provideActionSubject(ImageGalleryBuilder.Module instance) {
    // A null from createSubject() throws a NullPointerException with this message, so callers
    // never receive null.
    return dagger.internal.Preconditions.checkNotNull(instance.createSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
