/*
 * Supplies the NnsCampaignDialog from the module's provideDialog for injection into the
 * controller, where the cancel click calls dismiss on it.
 */
package app.nns.campaign;

import com.lorvodex.matrix.v2.nns.campaign.NnsCampaignDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogProvider implements Factory<NnsCampaignDialog> {

  public final NnsCampaignBuilder.Module module;

  public DialogProvider(NnsCampaignBuilder.Module module) {
    this.module = module;
  }

  public static DialogProvider create(NnsCampaignBuilder.Module component) {
    return new DialogProvider(component);
  }

  public static NnsCampaignDialog provideDialog(NnsCampaignBuilder.Module instance) {
    // A null dialog throws NullPointerException here, so this path never sets the controller's
    // dialog field to null.
    return Preconditions.checkNotNull(instance.provideDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NnsCampaignDialog get() {
    return provideDialog(module);
  }
}
