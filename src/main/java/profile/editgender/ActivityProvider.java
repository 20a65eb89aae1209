/*
 * Supplies the XhsActivity held by EditGenderBuilder.Module to the edit-gender component. get
 * delegates to the static provideActivity, which asks the module for the activity and rejects a
 * null result.
 */
package profile.editgender;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<XhsActivity> {
  public final EditGenderBuilder.Module module;

  public ActivityProvider(EditGenderBuilder.Module module) {  
    this.module = module;
  }

  @Override
  public XhsActivity get() {  
    return provideActivity(module);
  }

  /**
   * Throws NullPointerException with the given message if the module's activity() returns null.
   */
  public static XhsActivity provideActivity(EditGenderBuilder.Module instance) {  
    XhsActivity instance2 = instance.activity();
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityProvider create(EditGenderBuilder.Module module) {  
    return new ActivityProvider(module);
  }
}
