/*
 * Supplies the edit screen's host activity by asking the module for it on each get call; a null
 * from the module is rejected at once with a NullPointerException rather than handed on to the
 * controller.
 */
package app.profile.edit.editredid;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import app.profile.edit.editredid.EditRedIdBuilder.EditRedIdModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<XhsActivity> {
  public final EditRedIdModule module;

  public ActivityProvider(EditRedIdModule module) {
    this.module = module;
  }

  @Override
  public XhsActivity get() {
    return proxyActivity(module);
  }

  public static ActivityProvider create(EditRedIdModule module) {
    return new ActivityProvider(module);
  }

  /** Proxies {@link EditRedIdModule#activity()}. */
  public static XhsActivity proxyActivity(EditRedIdModule instance) {
    // The message says the module method is not marked nullable, so null here means the module
    // broke its own contract.
    return Preconditions.checkNotNull(
            instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
