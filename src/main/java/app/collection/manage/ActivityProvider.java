/*
 * Supplies the hosting XhsActivity for injection: get() delegates to the static lookup, which asks
 * the held module for its activity on every call, with no caching in this class.
 */
package app.collection.manage;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<XhsActivity> {
  public final ManageCollectionBuilder.ManageCollectionModule module;

  public ActivityProvider(ManageCollectionBuilder.ManageCollectionModule module) {

    this.module = module;
  }

  public static XhsActivity provideActivity(ManageCollectionBuilder.ManageCollectionModule instance) {
    // Fails with NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityProvider create(ManageCollectionBuilder.ManageCollectionModule module) {
    return new ActivityProvider(module);
  }

  @Override
  public XhsActivity get() {
    return provideActivity(module);
  }
}
