/*
 * Supplies the activity held by the edit-nickname module to the Dagger graph. Each get reads it
 * from the module again and rejects a null result.
 */
package edit.nickname.inject;

import com.lorvodex.foundation.framework.v2.XhsActivity;

@SuppressWarnings("all")
public final class ActivityProvider implements dagger.internal.Factory<XhsActivity> {
  public final EditNickNameBuilder.Module module;

  public ActivityProvider(EditNickNameBuilder.Module module) {
    this.module = module;
  }

  public static XhsActivity provideActivity(EditNickNameBuilder.Module instance) {
    XhsActivity activity = instance.activity();
    // A null activity throws NullPointerException here, so it never reaches the controller.
    dagger.internal.Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return activity;
  }

  public static ActivityProvider create(EditNickNameBuilder.Module module) {
    return new ActivityProvider(module);
  }

  @Override 
  public XhsActivity get() {
    return provideActivity(module);
  }
}
