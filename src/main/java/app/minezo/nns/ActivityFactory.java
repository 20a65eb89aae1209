/*
 * Supplies the XhsActivity returned by the component's activity(), asking
 * FollowBuilder.FollowModule for it each time get() is called.
 */
package app.minezo.nns;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<XhsActivity> {
  public final FollowBuilder.FollowModule module;

  public ActivityFactory(FollowBuilder.FollowModule module) {
    this.module = module;
  }

  @Override
  public XhsActivity get() {
    return provideActivity(module);
  }

  public static ActivityFactory create(FollowBuilder.FollowModule module) {
    return new ActivityFactory(module);
  }

  /**
   * Calls activity() on the module; if that yields null, checkNotNull throws a
   * NullPointerException with the message below instead of returning null.
   */
  public static XhsActivity provideActivity(FollowBuilder.FollowModule instance) {
    return Preconditions.checkNotNull(instance.activity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
