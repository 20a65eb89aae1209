/*
 * Supplies the avatar screen's activity to the component by reading it from the module, and throws
 * with the message shown if the module holds no activity.
 */
package editprofile.avatar;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<XhsActivity> {
  public final AvatarBuilder.AvatarModule module;

  public ActivityProvider(AvatarBuilder.AvatarModule module) {
    this.module = module;
  }

  public static XhsActivity provideActivity(AvatarBuilder.AvatarModule module) {
    return Preconditions.checkNotNull(module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityProvider create(AvatarBuilder.AvatarModule module) {
    return new ActivityProvider(module);
  }

  @Override // javax.inject.Provider
  public XhsActivity get() {
    return provideActivity(module);
  }
}
