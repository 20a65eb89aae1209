/*
 * Injects a LotteryEndController from six providers. The presenter is bound through
 * PresenterBinder, then the context, adapter, response, update subject and dialog are written
 * straight into the controller's public fields. The static inject methods are also called by the
 * component, which passes its own values instead of building this injector. Each provider's get()
 * runs once per injectMembers call, so whether instances are shared depends on the providers
 * passed in.
 */
package com.lorvodex.matrix.v2.nns.lottery.end;

import android.content.Context;

import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import dagger.MembersInjector;

import lorvodex.lifecycle.linker.PresenterBinder;

public final class LotteryEndController_MembersInjector implements MembersInjector<LotteryEndController> {
    /**
     * The providers are only stored here. They are queried at each injection, not at construction.
     */
    public final Provider<MultiTypeAdapter> adapterProvider;

    public final Provider<Context> contextProvider;

    public final Provider<XhsBottomSheetDialog> dialogProvider;

    public final Provider<LotteryResponse> lotteryResponseProvider;

    public final Provider<LotteryEndPresenter> presenterProvider;

    public final Provider<io.reactivex.subjects.BehaviorSubject<LotteryResponse>> updateObservableProvider;

    public LotteryEndController_MembersInjector(Provider<LotteryEndPresenter> presenterProvider,
                                                Provider<Context> contextProvider, Provider<MultiTypeAdapter> adapterProvider,
                                                Provider<LotteryResponse> lotteryResponseProvider,
                                                Provider<io.reactivex.subjects.BehaviorSubject<LotteryResponse>> updateObservableProvider,
                                                Provider<XhsBottomSheetDialog> dialogProvider) {
        this.presenterProvider = presenterProvider;
        this.contextProvider = contextProvider;
        this.adapterProvider = adapterProvider;
        this.lotteryResponseProvider = lotteryResponseProvider;
        this.updateObservableProvider = updateObservableProvider;
        this.dialogProvider = dialogProvider;
    }

    /**
     * The arguments run in the order presenter, context, adapter, response, update subject,
     * dialog. No provider is called until injectMembers runs.
     */
    public static MembersInjector<LotteryEndController> create(
            Provider<LotteryEndPresenter> presenterProvider, Provider<Context> contextProvider,
            Provider<MultiTypeAdapter> adapterProvider, Provider<LotteryResponse> lotteryResponseProvider,
            Provider<io.reactivex.subjects.BehaviorSubject<LotteryResponse>> updateObservableProvider,
            Provider<XhsBottomSheetDialog> dialogProvider) {
        return new LotteryEndController_MembersInjector(presenterProvider, contextProvider,
                adapterProvider, lotteryResponseProvider, updateObservableProvider, dialogProvider);
    }

    /**
     * A direct field write with no null check. A null value passes through here and later surfaces
     * as UninitializedPropertyAccessException from the controller's getter.
     */
    public static void injectAdapter(LotteryEndController instance, MultiTypeAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectContext(LotteryEndController instance, Context context) {
        instance.context = context;
    }

    /**
     * Like the other inject methods, this overwrites any earlier value, so injecting the same
     * controller twice replaces all of its fields.
     */
    public static void injectDialog(LotteryEndController instance,
                                    XhsBottomSheetDialog dialog) {
        instance.dialog = dialog;
    }

    public static void injectLotteryResponse(LotteryEndController instance,
                                             LotteryResponse lotteryResponse) {
        instance.lotteryResponse = lotteryResponse;
    }

    public static void injectUpdateObservable(LotteryEndController instance,
                                              io.reactivex.subjects.BehaviorSubject<LotteryResponse> updateObservable) {
        instance.updateObservable = updateObservable;
    }

    @Override
    public void injectMembers(LotteryEndController instance) {
        // Binds the presenter before the fields, in the same order the component uses.
        PresenterBinder.bindPresenter(instance, presenterProvider.get());
        injectContext(instance, contextProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectLotteryResponse(instance, lotteryResponseProvider.get());
        injectUpdateObservable(instance, updateObservableProvider.get());
        injectDialog(instance, dialogProvider.get());
    }
}
