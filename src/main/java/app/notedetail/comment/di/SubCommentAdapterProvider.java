/*
 * Dagger factory that returns the adapter stored in a SubCommentModule. DaggerSubCommentComponent
 * memoizes it with DoubleCheck.
 */
package app.notedetail.comment.di;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.notedetail.comment.di.SubCommentBuilder.SubCommentModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubCommentAdapterProvider implements Factory<MultiTypeAdapter> {
  public final SubCommentModule module;

  public SubCommentAdapterProvider(SubCommentModule module) {
    this.module = module;
  }

  @Override
  public MultiTypeAdapter get() {
    // Delegates to the static proxy, which owns the null check.
    return proxyAdapter(module);
  }

  public static SubCommentAdapterProvider create(SubCommentModule module) {
    return new SubCommentAdapterProvider(module);
  }

  public static MultiTypeAdapter proxyAdapter(SubCommentModule instance) {
    // Yields the adapter the module was constructed with. If that adapter was null, this throws
    // NullPointerException at first use rather than at construction.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
