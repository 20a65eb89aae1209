/*
 * Supplies the AppCompatActivity held by a DislikeLayer.Module as a Dagger factory: get delegates
 * to the static provideActivity, which asks the module for the activity and throws if the module
 * returns null, so a null activity fails at injection rather than later.
 */
package app.dislike.di;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvodex.matrix.v2.dislike.DislikeLayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider
  implements Factory<AppCompatActivity>
{
  public final DislikeLayer.Module module;
  
  public ActivityProvider(DislikeLayer.Module module)
  {
    this.module = module;
  }
  
  public static ActivityProvider create(DislikeLayer.Module module)
  {
    return new ActivityProvider(module);
  }
  
  public static AppCompatActivity provideActivity(DislikeLayer.Module module)
  {
    AppCompatActivity activity = module.activity();
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return activity;
  }
  
  @Override
  public AppCompatActivity get()
  {
    // Each call asks the module again, because this factory keeps no instance of its own.
    return provideActivity(module);
  }
}
