/*
 * Fills a LotteryUnderwayTaskItemController's dependencies from Dagger providers. injectMembers
 * calls each provider's get once per injection and assigns the results in a fixed order: the
 * presenter through PresenterBinder first, then the context, adapter, lottery response and dialog.
 * The static inject methods write the fields directly, skipping the controller's setters, and can
 * be called on their own.
 */
package com.lorvodex.matrix.v2.nns.lottery.underway.item;

import android.content.Context;

import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import dagger.MembersInjector;

import lorvodex.lifecycle.linker.PresenterBinder;

public final class LotteryUnderwayTaskItemController_MembersInjector implements MembersInjector<LotteryUnderwayTaskItemController> {
    public final Provider<MultiTypeAdapter> adapterProvider;
    public final Provider<Context> contextProvider;
    public final Provider<XhsBottomSheetDialog> dialogProvider;
    public final Provider<LotteryResponse> lotteryResponseProvider;
    public final Provider<LotteryUnderwayTaskItemPresenter> presenterProvider;

    /**
     * The parameter order is presenter, context, adapter, lottery response, dialog, which differs
     * from the field declaration order; create takes the same order.
     */
    public LotteryUnderwayTaskItemController_MembersInjector(Provider<LotteryUnderwayTaskItemPresenter> provider, Provider<Context> provider2, Provider<MultiTypeAdapter> provider3, Provider<LotteryResponse> provider4, Provider<XhsBottomSheetDialog> provider5) {
        this.presenterProvider = provider;
        this.contextProvider = provider2;
        this.adapterProvider = provider3;
        this.lotteryResponseProvider = provider4;
        this.dialogProvider = provider5;
    }

    @Override
    public void injectMembers(LotteryUnderwayTaskItemController lotteryUnderwayTaskItemController) {
        // The presenter is bound here, and the controller's onAttach later reads it to subscribe
        // to clicks, so injection has to finish before attach.
        PresenterBinder.bindPresenter(lotteryUnderwayTaskItemController, this.presenterProvider.get());
        injectContext(lotteryUnderwayTaskItemController, this.contextProvider.get());
        injectAdapter(lotteryUnderwayTaskItemController, this.adapterProvider.get());
        injectLotteryResponse(lotteryUnderwayTaskItemController, this.lotteryResponseProvider.get());
        injectDialog(lotteryUnderwayTaskItemController, this.dialogProvider.get());
    }

    public static MembersInjector<LotteryUnderwayTaskItemController> create(Provider<LotteryUnderwayTaskItemPresenter> provider, Provider<Context> provider2, Provider<MultiTypeAdapter> provider3, Provider<LotteryResponse> provider4, Provider<XhsBottomSheetDialog> provider5) {
        return new LotteryUnderwayTaskItemController_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * A null value is not rejected here; the controller's getter would then throw on its first
     * read.
     */
    public static void injectContext(LotteryUnderwayTaskItemController lotteryUnderwayTaskItemController, Context context) {
        lotteryUnderwayTaskItemController.context = context;
    }

    public static void injectAdapter(LotteryUnderwayTaskItemController lotteryUnderwayTaskItemController, MultiTypeAdapter multiTypeAdapter) {
        lotteryUnderwayTaskItemController.adapter = multiTypeAdapter;
    }

    public static void injectLotteryResponse(LotteryUnderwayTaskItemController lotteryUnderwayTaskItemController, LotteryResponse lotteryResponse) {
        lotteryUnderwayTaskItemController.lotteryResponse = lotteryResponse;
    }

    public static void injectDialog(LotteryUnderwayTaskItemController lotteryUnderwayTaskItemController, XhsBottomSheetDialog xhsBottomSheetDialog) {
        lotteryUnderwayTaskItemController.dialog = xhsBottomSheetDialog;
    }
}
