package app.notedetail.imagegallery;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionSubjectFactory implements m.c.b<o.a.q0.c<Object>> {
  public final ImageGalleryBuilder.Module module;

  public ActionSubjectFactory(ImageGalleryBuilder.Module module) {
    this.module = module;
  }

  @Override
  public o.a.q0.c<Object> get() {
    return provideActionSubject(module);
  }

  public static ActionSubjectFactory create(ImageGalleryBuilder.Module module) {
    return new ActionSubjectFactory(module);
  }

  public static o.a.q0.c<Object> provideActionSubject(ImageGalleryBuilder.Module instance) {
    // A null subject from createSubject() throws here, so the controller never receives null.
    return m.c.c.a(instance.createSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
