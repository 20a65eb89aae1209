/*
 * Sends an SMS verification code and exchanges a received code for a token through LoginModel.
 * Each call wraps the observable with subscribe and terminate hooks and binds the subscription to
 * the given ScopeProvider through AutoDispose, which disposes it when that scope ends.
 * sendVerifyCode reports its result only through the event bus as a SelectionState.
 * checkVerifyCode hands the token to caller callbacks and posts a ToggleHolder on failure. Both
 * observers extend LoggingObserver and call its methods, apart from checkVerifyCode's onNext.
 */
package login.auth;

import app.bean.ApiResult;
import app.account.model.SmsTokenResult;
import rx.subscriber.LoggingObserver;
import app.user.onboarding.LoginModel;
import app.login.model.SelectionState;
import app.login.model.ToggleHolder;
import app.util.bus.EventBus;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SmsVerifyKt {
    static {
        new SmsVerifyKt();
    }

    /**
     * Every argument is null-checked, including both callbacks; the inputs are passed through to
     * LoginModel unchanged.
     */
    public static final void sendVerifyCode(String countryPhoneCode, String phoneNumber, String codeType, final Function1<? super String, Unit> onSubscribe, final Function0<Unit> onTerminate, final ScopeProvider scopeProvider) {
        Intrinsics.checkParameterIsNotNull(countryPhoneCode, "countryPhoneCode");
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        Intrinsics.checkParameterIsNotNull(codeType, "codeType");
        Intrinsics.checkParameterIsNotNull(onSubscribe, "onSubscribe");
        Intrinsics.checkParameterIsNotNull(onTerminate, "onTerminate");
        Intrinsics.checkParameterIsNotNull(scopeProvider, "scopeProvider");
        Observable observable = LoginModel.instance.sendVerifyCode(countryPhoneCode, phoneNumber, codeType).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                // The callback always receives an empty string.
                onSubscribe.invoke("");
            }
        }).doOnTerminate(new Action() {
            @Override
            public void run() {
                // doOnTerminate runs on completion or error but not on disposal, so when the scope
                // ends first, onTerminate is never called.
                onTerminate.invoke();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) observable, "LoginModel.sendVerifyCod\u2026Terminate()\n            }");
        // After the scope ends the subscription is disposed and none of the observer methods below
        // run.
        Object proxy = observable.as(AutoDispose.autoDisposable(scopeProvider));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) proxy).subscribe(new LoggingObserver<ApiResult>() {
            @Override
            public void onNext(ApiResult apiResult) {
                Intrinsics.checkParameterIsNotNull(apiResult, "response");
                super.onNext(apiResult);
                // Each emitted result posts one event: true only when getSuccess is true, false
                // otherwise.
                if (apiResult.getSuccess()) {
                    EventBus.post((Object) new SelectionState(true));
                } else {
                    EventBus.post((Object) new SelectionState(false));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Intrinsics.checkParameterIsNotNull(throwable, "e");
                super.onError(throwable);
                // A failed request posts the same false state as an unsuccessful result, so bus
                // listeners cannot tell the two apart.
                EventBus.post((Object) new SelectionState(false));
            }
        });
    }

    /**
     * onSubscribe and onTerminate are not null-checked and may be null, as checkVerifyCode$default
     * passes them; onNext, onError and scopeProvider are required.
     */
    public static final void checkVerifyCode(final String countryPhoneCode, String phoneNumber, String verifyCode, final Function1<? super String, Unit> onSubscribe, final Function0<Unit> onTerminate, final Function1<? super SmsTokenResult, Unit> onNext, final Function0<Unit> onError, final ScopeProvider scopeProvider) {
        Intrinsics.checkParameterIsNotNull(countryPhoneCode, "countryPhoneCode");
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        Intrinsics.checkParameterIsNotNull(verifyCode, "verifyCode");
        Intrinsics.checkParameterIsNotNull(onNext, "onNext");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        Intrinsics.checkParameterIsNotNull(scopeProvider, "scopeProvider");
        Observable observable = LoginModel.instance.fetchSmsToken(countryPhoneCode, phoneNumber, verifyCode).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                // The null guard is needed because the default entry can pass null for this
                // callback.
                if (onSubscribe != null) {
                    onSubscribe.invoke("");
                }
            }
        }).doOnTerminate(new Action() {
            @Override
            public void run() {
                if (onTerminate != null) {
                    onTerminate.invoke();
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) observable, "LoginModel\n            .\u2026          }\n            }");
        Object proxy = observable.as(AutoDispose.autoDisposable(scopeProvider));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) proxy).subscribe(new LoggingObserver<SmsTokenResult>() {
            @Override
            public void onNext(SmsTokenResult smsTokenResult) {
                Intrinsics.checkParameterIsNotNull(smsTokenResult, "response");
                // The token goes straight to the caller's onNext.
                onNext.invoke(smsTokenResult);
            }

            @Override
            public void onError(Throwable throwable) {
                Intrinsics.checkParameterIsNotNull(throwable, "e");
                // The event is posted before logging and before the caller's onError, so bus
                // listeners see it first.
                EventBus.post((Object) new ToggleHolder(false));
                super.onError(throwable);
                onError.invoke();
            }
        });
    }

    // Default-argument entry: bit 8 drops onSubscribe, bit 16 drops onTerminate.
    public static void checkVerifyCode$default(String countryPhoneCode, String phoneNumber, String verifyCode, Function1 onSubscribe, Function0 onTerminate, Function1 onNext, Function0 onError, ScopeProvider scopeProvider, int mask, Object marker) {
        // For example, mask 24 drops both hooks and mask 8 drops only onSubscribe; other bits and
        // marker have no effect here.
        checkVerifyCode(countryPhoneCode, phoneNumber, verifyCode, (mask & 8) != 0 ? null : onSubscribe, (mask & 16) != 0 ? null : onTerminate, onNext, onError, scopeProvider);
    }
}
