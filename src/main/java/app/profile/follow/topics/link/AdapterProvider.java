/*
 * Dagger factory that supplies the list's MultiTypeAdapter by reading it from the TagFollowArgs
 * module it was built with. DaggerTagFollowComponent wraps it in DoubleCheck, so within one
 * component the adapter is looked up once and then reused.
 */
package app.profile.follow.topics.link;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterProvider implements Factory<MultiTypeAdapter> {
  @Override
  public final MultiTypeAdapter get() {
    return provideAdapter(this.module);
  }

  public AdapterProvider(TagFollowModule.TagFollowArgs tagFollowArgs) {
    this.module = tagFollowArgs;
  }

  public static MultiTypeAdapter provideAdapter(TagFollowModule.TagFollowArgs instance) {
    // A null adapter from the module fails here with NullPointerException instead of reaching the
    // controller.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AdapterProvider create(TagFollowModule.TagFollowArgs tagFollowArgs) {
    return new AdapterProvider(tagFollowArgs);
  }

  public final TagFollowModule.TagFollowArgs module;
}
