/*
 * Hands the XhsActivity held by a CreateCollectionModule to Dagger as a Factory. create wraps the
 * module, and each get() calls the static provideActivity. That method asks the module again on
 * every call and throws a NullPointerException with the given message if the module returns null.
 */
package app.collection.edit;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<XhsActivity> {
  public final CreateCollectionBuilder.CreateCollectionModule component;

  public ActivityFactory(CreateCollectionBuilder.CreateCollectionModule component) {
    this.component = component;
  }

  public static XhsActivity provideActivity(CreateCollectionBuilder.CreateCollectionModule module) {
    XhsActivity provider = Preconditions.checkNotNull(module.activity(), "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  public static ActivityFactory create(CreateCollectionBuilder.CreateCollectionModule component) {
    return new ActivityFactory(component);
  }

  @Override
  public XhsActivity get() {
    return provideActivity(component);
  }
}
