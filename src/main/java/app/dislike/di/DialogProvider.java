/*
 * Supplies the Dialog from a DislikeLayer.Module as a Dagger factory: get delegates to the static
 * provideDialog, which reads module.dialog() and throws when it is null.
 */
package app.dislike.di;

import android.app.Dialog;

import com.lorvodex.matrix.v2.dislike.DislikeLayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogProvider
  implements Factory<Dialog>
{
  public final DislikeLayer.Module module;
  
  public DialogProvider(DislikeLayer.Module module)
  {
    this.module = module;
  }
  
  public static DialogProvider create(DislikeLayer.Module module)
  {
    return new DialogProvider(module);
  }
  
  public static Dialog provideDialog(DislikeLayer.Module module)
  {
    Dialog dialog = module.dialog();
    Preconditions.checkNotNull(dialog, "Cannot return null from a non-@Nullable @Provides method");
    return dialog;
  }
  
  @Override
  public Dialog get()
  {
    // Nothing is cached here, so every get reads the module afresh.
    return provideDialog(module);
  }
}
