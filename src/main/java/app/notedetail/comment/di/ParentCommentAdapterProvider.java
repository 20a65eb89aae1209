/*
 * Dagger factory that hands out the adapter held by a ParentCommentModule.
 * DaggerParentCommentComponent wraps it in DoubleCheck, so get() runs once per component.
 */
package app.notedetail.comment.di;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.notedetail.comment.di.ParentCommentBuilder.ParentCommentModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentCommentAdapterProvider implements Factory<MultiTypeAdapter> {
  public final ParentCommentModule module;

  public ParentCommentAdapterProvider(ParentCommentModule module) {
    this.module = module;
  }

  @Override
  public MultiTypeAdapter get() {
    // Delegates to the static proxy, which performs the null check.
    return proxyAdapter(module);
  }

  public static ParentCommentAdapterProvider create(ParentCommentModule module) {
    return new ParentCommentAdapterProvider(module);
  }

  public static MultiTypeAdapter proxyAdapter(ParentCommentModule instance) {
    // Returns the adapter given to the module's constructor. A null adapter is only caught here,
    // on the first get(), not when the module is built.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
