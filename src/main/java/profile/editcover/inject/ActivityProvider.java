/*
 * Dagger factory that hands out the XhsActivity held by an EditCoverModule; EditCoverComponentImpl
 * wraps it in DoubleCheck, so one component serves a single activity object to the controller.
 */
package profile.editcover.inject;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<XhsActivity> {
  public final EditCoverController.EditCoverModule module;

  public ActivityProvider(EditCoverController.EditCoverModule module) {
    this.module = module;
  }

  @Override
  public XhsActivity get() {
    return provideActivity(module);
  }

  public static ActivityProvider create(EditCoverController.EditCoverModule module) {
    return new ActivityProvider(module);
  }

  public static XhsActivity provideActivity(EditCoverController.EditCoverModule instance) {
    // If the module was built with a null activity, this throws NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
