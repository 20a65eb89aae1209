/*
 * A Dagger members injector for ShopController: injectMembers takes one dialog from the provider
 * and writes it into the controller's dialog field, which handleClick reads when it opens links.
 */
package app.minezo.goods;

import com.lorvodex.matrix.v2.nns.shop.IxleLorDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopControllerInjector implements MembersInjector<ShopController> {

  private final Provider<IxleLorDialog> dialogProvider;

  private ShopControllerInjector(Provider<IxleLorDialog> dialogProvider) {
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<ShopController> create(Provider<IxleLorDialog> dialogProvider) {
    return new ShopControllerInjector(dialogProvider);
  }

  @Override
  public void injectMembers(ShopController instance) {
    // This must run before the controller handles any click.
    injectDialog(instance, dialogProvider.get());
  }

  public static void injectDialog(ShopController instance, IxleLorDialog dialog) {
    instance.dialog = dialog;
  }
}
