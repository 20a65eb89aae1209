/*
 * Supplies the module's presenter to the Dagger graph. get delegates to the static
 * providePresenter, which calls module.presenter() on every call and rejects null.
 */
package edit.nickname.inject;

@SuppressWarnings("all")
public final class PresenterProvider implements dagger.internal.Factory<EditNicknamePresenter> {
  public final EditNickNameBuilder.Module module;

  public PresenterProvider(EditNickNameBuilder.Module module) {
    this.module = module;
  }

  public static PresenterProvider create(EditNickNameBuilder.Module module) {
    return new PresenterProvider(module);
  }

  public static EditNicknamePresenter providePresenter(EditNickNameBuilder.Module instance) {
    EditNicknamePresenter presenter = instance.presenter();
    // A null presenter throws NullPointerException here, so bindPresenter never receives null.
    dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override 
  public EditNicknamePresenter get() {
    return providePresenter(module);
  }
}
