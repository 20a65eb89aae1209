/*
 * Turns taps on shop items into navigation. When attached, the controller subscribes, bounded by
 * its own scope, to the click subject the presenter exposes. Each click goes to handleClick, which
 * for the IMAGE and ENTER areas builds a route from the click's link and opens it with the
 * dialog's context. The dialog field is set from outside by ShopControllerInjector and must be in
 * place before the first click.
 */
package app.minezo.goods;

import android.os.Bundle;

import com.lorvodex.android.xhscomm.router.RouterBuilder;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.v2.nns.shop.IxleLorDialog;

import com.uber.autodispose.ScopeProvider;
import app.core.utils.rx.RxUtils;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.Controller;

/**
 * Controller for the shop items. Opens the link of a clicked item from the dialog.
 */
public final class ShopController extends Controller<ShopPresenter, ShopController, ShopRouter> {

    /**
     * Stays null until injected, and handleClick throws an uninitialized-property error if a click
     * arrives before that.
     */
    public IxleLorDialog dialog;

    public final void handleClick(IxleLorItemAdapter.IxleLorItemImageClick click) {
        IxleLorItemAdapter.ClickArea area = click.getClickArea();
        // Both handled areas do the same thing, and any other area leaves the switch without
        // action.
        switch (area) {
            case IMAGE:
                RouterBuilder routetBuilder = Routers.build(click.getLink());
                if (dialog != null) {
                    routetBuilder.open(dialog.getContext());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                break;
            case ENTER:
                routetBuilder = Routers.build(click.getLink());
                if (dialog != null) {
                    routetBuilder.open(dialog.getContext());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                break;
        }
    }

    /**
     * Subscribes to item clicks from the presenter.
     */
    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        RxUtils.subscribeWithScope(getPresenter().clicks(), (ScopeProvider) this,
                (Function1<IxleLorItemAdapter.IxleLorItemImageClick, Unit>) click -> {
                    handleClick(click);
                    return Unit.INSTANCE;
                });
    }
}
