/*
 * Supplies the edit screen's presenter by calling the module's presenter method on every get and
 * rejecting null with a NullPointerException. The component wraps it in DoubleCheck, so within one
 * component that method runs once.
 */
package app.profile.edit.editredid;

import app.profile.edit.editredid.EditRedIdBuilder.EditRedIdModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<EditNewRedIdPresenter> {
  public final EditRedIdModule module;

  public PresenterProvider(EditRedIdModule module) {
    this.module = module;
  }

  @Override
  public EditNewRedIdPresenter get() {
    return proxyPresenter(module);
  }

  public static PresenterProvider create(EditRedIdModule module) {
    return new PresenterProvider(module);
  }

  /** Proxies {@link EditRedIdModule#presenter()}. */
  public static EditNewRedIdPresenter proxyPresenter(EditRedIdModule instance) {
    return Preconditions.checkNotNull(
            instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
