/*
 * Dagger members injector for LotteryEndItemController, holding providers for the presenter, the
 * Context and the LotteryResponse. injectMembers takes one value from each provider and writes
 * them in order: presenter, then context, then response. DaggerLotteryEndItemBuilder_Component
 * calls the static injectContext and injectLotteryResponse directly.
 */
package com.lorvodex.matrix.v2.nns.lottery.end.item;

import android.content.Context;

import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;

import dagger.MembersInjector;

public final class LotteryEndItemController_MembersInjector implements MembersInjector<LotteryEndItemController> {
    public final Provider<Context> contextProvider;
    public final Provider<LotteryResponse> lotteryResponseProvider;
    public final Provider<LotteryEndItemPresenter> presenterProvider;

    public LotteryEndItemController_MembersInjector(Provider<LotteryEndItemPresenter> presenterProvider, Provider<Context> contextProvider, Provider<LotteryResponse> lotteryResponseProvider) {
        this.presenterProvider = presenterProvider;
        this.contextProvider = contextProvider;
        this.lotteryResponseProvider = lotteryResponseProvider;
    }

    @Override
    public final void injectMembers(LotteryEndItemController instance) {
        // The presenter is bound first, before the two fields the click handling reads.
        PresenterBinder.bindPresenter(instance, this.presenterProvider.get());
        injectContext(instance, this.contextProvider.get());
        injectLotteryResponse(instance, this.lotteryResponseProvider.get());
    }

    public static MembersInjector<LotteryEndItemController> create(Provider<LotteryEndItemPresenter> presenterProvider, Provider<Context> contextProvider, Provider<LotteryResponse> lotteryResponseProvider) {
        return new LotteryEndItemController_MembersInjector(presenterProvider, contextProvider, lotteryResponseProvider);
    }

    public static void injectContext(LotteryEndItemController instance, Context context) {
        // Writes the field directly and skips setContext's null check, so any null check has to
        // happen before this call, as the component's checkNotNull does.
        instance.context = context;
    }

    public static void injectLotteryResponse(LotteryEndItemController instance, LotteryResponse lotteryResponse) {
        // Bypasses setLotteryResponse's null check in the same way.
        instance.lotteryResponse = lotteryResponse;
    }
}
