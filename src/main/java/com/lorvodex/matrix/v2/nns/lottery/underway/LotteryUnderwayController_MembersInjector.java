/*
 * Fills a LotteryUnderwayController's presenter and five fields from six providers. injectMembers
 * calls each provider once per call and assigns the results in a fixed order. The static inject
 * methods each write a single field, and the component's own injection also calls them directly,
 * taking some values from its parent instead of from providers.
 */
package com.lorvodex.matrix.v2.nns.lottery.underway;

import android.content.Context;

import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import dagger.MembersInjector;

import lorvodex.lifecycle.linker.PresenterBinder;

public final class LotteryUnderwayController_MembersInjector implements MembersInjector<LotteryUnderwayController> {
  /**
   * Providers are stored without being resolved. Nothing is fetched until injectMembers runs, so
   * one injector can fill several controllers, each getting whatever its providers return at that
   * call.
   */
  public final Provider<LotteryUnderwayPresenter> presenterProvider;

  public final Provider<Context> contextProvider;

  public final Provider<XhsBottomSheetDialog> dialogProvider;

  public final Provider<LotteryResponse> lotteryResponseProvider;

  public final Provider<io.reactivex.subjects.BehaviorSubject<LotteryResponse>> updateObservableProvider;

  public final Provider<MultiTypeAdapter> adapterProvider;

  public LotteryUnderwayController_MembersInjector(Provider<LotteryUnderwayPresenter> presenterProvider, Provider<Context> contextProvider, Provider<XhsBottomSheetDialog> dialogProvider, Provider<LotteryResponse> lotteryResponseProvider, Provider<io.reactivex.subjects.BehaviorSubject<LotteryResponse>> updateObservableProvider, Provider<MultiTypeAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
    this.dialogProvider = dialogProvider;
    this.lotteryResponseProvider = lotteryResponseProvider;
    this.updateObservableProvider = updateObservableProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LotteryUnderwayController> create(
      Provider<LotteryUnderwayPresenter> presenterProvider, Provider<Context> contextProvider,
      Provider<XhsBottomSheetDialog> dialogProvider,
      Provider<LotteryResponse> lotteryResponseProvider,
      Provider<io.reactivex.subjects.BehaviorSubject<LotteryResponse>> updateObservableProvider,
      Provider<MultiTypeAdapter> adapterProvider) {
    return new LotteryUnderwayController_MembersInjector(presenterProvider, contextProvider, dialogProvider, lotteryResponseProvider, updateObservableProvider, adapterProvider);
  }

  @Override
  public void injectMembers(LotteryUnderwayController instance) {
    // The presenter is bound first, then context, dialog, response, update subject and adapter. A
    // provider that throws stops the sequence, and every field after it stays unset.
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    injectContext(instance, contextProvider.get());
    injectDialog(instance, dialogProvider.get());
    injectLotteryResponse(instance, lotteryResponseProvider.get());
    injectUpdateObservable(instance, updateObservableProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * A plain field write with no null check. A null passed here only surfaces when a getter or
   * onAttach reads the field and throws UninitializedPropertyAccessException.
   */
  public static void injectContext(LotteryUnderwayController instance, Context context) {
    instance.context = context;
  }

  public static void injectDialog(LotteryUnderwayController instance, XhsBottomSheetDialog dialog) {
    instance.dialog = dialog;
  }

  public static void injectLotteryResponse(LotteryUnderwayController instance,
      LotteryResponse lotteryResponse) {
    instance.lotteryResponse = lotteryResponse;
  }

  public static void injectUpdateObservable(LotteryUnderwayController instance,
      io.reactivex.subjects.BehaviorSubject<LotteryResponse> updateObservable) {
    instance.updateObservable = updateObservable;
  }

  /**
   * The same plain write as the others. Passing a different adapter than the one the linker
   * registers binders on would leave task items without their binder.
   */
  public static void injectAdapter(LotteryUnderwayController instance, MultiTypeAdapter adapter) {
    instance.adapter = adapter;
  }
}
