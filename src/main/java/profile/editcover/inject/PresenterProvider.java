/*
 * Dagger factory that builds an EditCoverPresenter from the module's adapter;
 * EditCoverComponentImpl wraps it in DoubleCheck, so the presenter bound to the controller is
 * created once per component.
 */
package profile.editcover.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<EditCoverPresenter> {
  public final EditCoverController.EditCoverModule module;

  public PresenterProvider(EditCoverController.EditCoverModule module) {
    this.module = module;
  }

  @Override
  public EditCoverPresenter get() {
    return providePresenter(module);
  }

  public static PresenterProvider create(EditCoverController.EditCoverModule module) {
    return new PresenterProvider(module);
  }

  public static EditCoverPresenter providePresenter(EditCoverController.EditCoverModule instance) {
    // A null from presenter() throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
