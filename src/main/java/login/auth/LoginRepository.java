/*
 * Runs login, registration, password reset and social binding requests through LoginModel and
 * reports the outcome through callbacks from the caller. Each method null-checks its arguments,
 * may hook onSubscribe and onTerminate onto the observable, wraps it with AutoDispose and
 * subscribes a LoggingObserver subclass. On success, the phone, quick and tracked social logins
 * write the last login type, country code, phone and login type string into the shared LoginStore,
 * after first calling the caller's onNext. When verifyCode, quickLogon or registerByPhone fails,
 * it also posts ToggleHolder(false) on the EventBus and shows a failure toast.
 */
package login.auth;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.login.R;

import com.lorvodex.auth.common.models.BindingAccount;
import com.lorvodex.auth.platform.LoginPlatform;
import rx.subscriber.LoggingObserver;
import app.login.core.LoginStore;
import app.login.model.PhoneCodeParams;
import app.login.model.ToggleHolder;
import app.user.onboarding.LoginModel;
import login.model.CheckLastResult;
import ui.helper.DateFormatter;
import app.core.utils.view.ViewUtils;
import app.bean.ApiResult;
import app.util.bus.EventBus;
import app.core.widgets.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoginRepository {
    public static final LoginRepository INSTANCE = new LoginRepository();

    private LoginRepository() {
        super();
    }

    /**
     * Sends the reset request only when DateFormatter.checkPassword accepts the new password. If
     * the password is rejected, the method returns and none of the four callbacks fires.
     * onSubscribe receives an empty string when the request starts, and onTerminate runs on
     * completion or on error. The scopeProvider argument is only null-checked; the subscription is
     * bound to ScopeProvider.UNBOUND.
     */
    public static final void resetPassword(String newPassword, String countryPhoneCode, String phoneNumber, String verifyCodeToken, final Function1<? super String, Unit> onSubscribe, final Function0<Unit> onTerminate, final Function1<? super String, Unit> onError, final Function1<? super ApiResult, Unit> onNext, final ScopeProvider scopeProvider) {


        // check params first
        Intrinsics.checkParameterIsNotNull(newPassword, "newPassword");
        Intrinsics.checkParameterIsNotNull(countryPhoneCode, "countryPhoneCode");
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        Intrinsics.checkParameterIsNotNull(verifyCodeToken, "verifyCodeToken");
        Intrinsics.checkParameterIsNotNull(onSubscribe, "onSubscribe");
        Intrinsics.checkParameterIsNotNull(onTerminate, "onTerminate");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        Intrinsics.checkParameterIsNotNull(onNext, "onNext");
        Intrinsics.checkParameterIsNotNull(scopeProvider, "scopeProvider");

        // check valid or not
        DateFormatter instance = DateFormatter.INSTANCE;
        boolean valid;
        valid = instance.checkPassword(newPassword, false);
        if (valid) {

            LoginModel loginModel = LoginModel.instance;

            Observable observeResult = loginModel.resetPassword(countryPhoneCode, phoneNumber, newPassword, verifyCodeToken).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable value) {
                    onSubscribe.invoke("");
                }
            }).doOnTerminate(new Action() {
                @Override
                public void run() {
                    onTerminate.invoke();
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(observeResult, "LoginModel\n            .…rminate { onTerminate() }");
            ScopeProvider UNBOUND = ScopeProvider.UNBOUND;
            Intrinsics.checkExpressionValueIsNotNull(UNBOUND, "ScopeProvider.UNBOUND");
            // UNBOUND never disposes the subscription from outside, so it lasts until the request
            // completes or fails.
            Object result = observeResult.as(AutoDispose.autoDisposable(UNBOUND));

            Intrinsics.checkExpressionValueIsNotNull(result, "this.`as`(AutoDispose.autoDisposable(provider))");

            ((ObservableSubscribeProxy) result).subscribe(new LoggingObserver<ApiResult>() {

                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkParameterIsNotNull(e, "e");

                String errorStr = e.getMessage();
                // A throwable with no message is reported as an empty string, so onError never
                // receives null.
                if (errorStr == null) {
                    errorStr = "";
                }

                onError.invoke(errorStr);
                }

                @Override
                public void onNext(ApiResult response) {
                    Intrinsics.checkParameterIsNotNull(response, "response");

                    // The whole ApiResult goes to the caller; a reset writes nothing to
                    // LoginStore.
                    onNext.invoke(response);
                }
            });
        }
    }

    /**
     * Logs in with a phone verification token. The subscription is bound to the given
     * scopeProvider, so it ends when that scope ends. On success, the caller's onNext runs first
     * and then trackPhoneLogon stores the phone login. On failure, ToggleHolder(false) is posted,
     * a toast shows the message, and onError runs last.
     */
    public static final void verifyCode(final String countryPhoneCode, final String phoneNumber, String verifyCodeToken, final Function0<Unit> onNext, final Function0<Unit> onError, ScopeProvider scopeProvider) {

        Intrinsics.checkParameterIsNotNull(countryPhoneCode, "countryPhoneCode");
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        Intrinsics.checkParameterIsNotNull(verifyCodeToken,"verifyCodeToken");
        Intrinsics.checkParameterIsNotNull(onNext, "onNext");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        Intrinsics.checkParameterIsNotNull(scopeProvider, "scopeProvider");

        LoginModel instance = LoginModel.instance;
        Object result = instance.loginByPhoneToken(countryPhoneCode, phoneNumber, verifyCodeToken).as(AutoDispose.autoDisposable(scopeProvider));
        Intrinsics.checkExpressionValueIsNotNull(result, "this.`as`(AutoDispose.autoDisposable(provider))");

        ((ObservableSubscribeProxy) result).subscribe(new LoggingObserver() {

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkParameterIsNotNull(e, "e");

                EventBus.post(new ToggleHolder(false));

                // String.valueOf turns a null message into the text null, and the formatted
                // failure string shows that text.
                ToastUtils.show(
                        ViewUtils.getFormattedString(R.string.login_login_failure_with_msg,
                                new Object[]{String.valueOf(e.getMessage())}));

                onError.invoke();
            }

            @Override
            public void onNext(Object result) {
                boolean errorThrow;
                // The cast and unboxing assume each emitted item is a non-null Boolean; any other
                // type throws ClassCastException. handleResult then ignores the value.
                errorThrow  = ((Boolean) result).booleanValue();
                handleResult(errorThrow);
            }

            public void handleResult(boolean response) {
                onNext.invoke();

                INSTANCE.trackPhoneLogon(countryPhoneCode, phoneNumber);
            }
        });
    }

    /**
     * Logs in with a token, picking the LoginModel call by type. The scopeProvider argument is
     * only null-checked, and the subscription is bound to UNBOUND. On success, the emitted Boolean
     * is passed to onNext, unlike the phone paths.
     */
    public static final void quickLogon(String token, String type, final String gwAuth, final Function1<? super Boolean, Unit> onNext, final Function0<Unit> onError, ScopeProvider scopeProvider) {

        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(gwAuth, "gwAuth");
        Intrinsics.checkParameterIsNotNull(onNext, "onNext");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        Intrinsics.checkParameterIsNotNull(scopeProvider, "scopeProvider");

        Observable observeToken;

        // "type_cucc" calls loginByCtccToken and "type_cmcc" calls loginByOtherToken. Any other
        // value calls loginWithToken, which is the only branch that uses gwAuth.
        switch (type)  {
            case "type_cucc":
                observeToken = LoginModel.instance.loginByCtccToken(token);
                break;
            case "type_cmcc":
                observeToken = LoginModel.instance.loginByOtherToken(token);
                break;
            default:
                observeToken = LoginModel.instance.loginWithToken(token, gwAuth);
                break;
        }

        Observable observeResult = observeToken;
        ScopeProvider UNBOUND = ScopeProvider.UNBOUND;
        Intrinsics.checkExpressionValueIsNotNull(UNBOUND, "ScopeProvider.UNBOUND");

        Object result = observeResult.as(AutoDispose.autoDisposable(UNBOUND));
        Intrinsics.checkExpressionValueIsNotNull(result, "this.`as`(AutoDispose.autoDisposable(provider))");

        ((ObservableSubscribeProxy) result).subscribe(new LoggingObserver() {

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkParameterIsNotNull(e, "e");
                // Here the caller's onError runs before the toggle event and the toast. verifyCode
                // and registerByPhone do the reverse.
                onError.invoke();

                EventBus.post(new ToggleHolder(false));

                ToastUtils.show(
                        ViewUtils.getFormattedString(R.string.login_login_failure_with_msg,
                                new Object[]{String.valueOf(e.getMessage())}));

            }

            @Override
            public void onNext(Object result) {
                boolean errorThrow;
                errorThrow  = ((Boolean) result).booleanValue();
                handleResult(errorThrow);
            }


            public void handleResult(boolean response) {
                onNext.invoke(response);

                // The stored phone and country code are blanked and the last login type is set to
                // 5, so no earlier phone login details stay stored after a quick login.
                LoginStore.INSTANCE.setLastLoginCountryCode("");
                LoginStore.INSTANCE.setLastLoginPhone("");
                LoginStore.INSTANCE.setLastLoginType(5);
                LoginStore.INSTANCE.setLoginType("logon_quick_login");
            }
        });
    }

    /**
     * Logs in with a phone and password. This method takes no scopeProvider and always binds to
     * UNBOUND. On error, LoggingObserver's own onError runs first, then an empty PhoneCodeParams
     * is posted and onError is called. On success, onNext runs and then trackPhoneLogon records
     * the phone login.
     */
    public static final void logonByPhonePassword(final String countryPhoneCode, final String phoneNumber, String phonePassword, final Function1<? super String, Unit> onSubscribe, final Function0<Unit> onTerminate, final Function0<Unit> onNext, final Function0<Unit> onError) {

        Intrinsics.checkParameterIsNotNull(countryPhoneCode, "countryPhoneCode");
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        Intrinsics.checkParameterIsNotNull(phonePassword, "phonePassword");
        Intrinsics.checkParameterIsNotNull(onSubscribe, "onSubscribe");
        Intrinsics.checkParameterIsNotNull(onTerminate, "onTerminate");
        Intrinsics.checkParameterIsNotNull(onNext, "onNext");
        Intrinsics.checkParameterIsNotNull(onError, "onError");

        LoginModel loginModel = LoginModel.instance;
        Observable observePassword = loginModel.loginByPassword(countryPhoneCode, phoneNumber, phonePassword);
        Observable observeResult = observePassword.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable value) {
                onSubscribe.invoke("");
            }
        }).doOnTerminate(new Action() {
            @Override
            public void run() {
                onTerminate.invoke();
            }
        });

        Intrinsics.checkExpressionValueIsNotNull(observeResult, "LoginModel.logonByPhoneP…rminate { onTerminate() }");
        ScopeProvider UNBOUND = ScopeProvider.UNBOUND;
        Intrinsics.checkExpressionValueIsNotNull(UNBOUND, "ScopeProvider.UNBOUND");

        final Object result = observeResult.as(AutoDispose.autoDisposable(UNBOUND));

        Intrinsics.checkExpressionValueIsNotNull(result, "this.`as`(AutoDispose.autoDisposable(provider))");


        ((ObservableSubscribeProxy) result).subscribe(new LoggingObserver() {

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkParameterIsNotNull(e, "e");

                super.onError(e);
                Object phoneCodeParams = new PhoneCodeParams();

                EventBus.post(phoneCodeParams);

                onError.invoke();

            }

            @Override
            public void onNext(Object result) {
                boolean errorThrow;
                errorThrow  = ((Boolean) result).booleanValue();
                handleResult(errorThrow);
            }


            public void handleResult(boolean response) {
                onNext.invoke();

                INSTANCE.trackPhoneLogon(countryPhoneCode, phoneNumber);

            }
        });
    }

    /**
     * Asks LoginModel.checkLastLogin about the given platform and account and passes the
     * CheckLastResult to onNext unchanged. Nothing is written to LoginStore here. On error,
     * LoggingObserver's onError runs before the caller's onError.
     */
    public static final void bindSocialAccount(LoginPlatform socialType, final BindingAccount bindingAccount, final Function1<? super String, Unit> onSubscribe, final Function0<Unit> onTerminate, final Function1<? super CheckLastResult, Unit> onNext, final Function0<Unit> onError) {

        Intrinsics.checkParameterIsNotNull(socialType, "socialType");
        Intrinsics.checkParameterIsNotNull(bindingAccount, "bindingAccount");
        Intrinsics.checkParameterIsNotNull(onSubscribe, "onSubscribe");
        Intrinsics.checkParameterIsNotNull(onTerminate, "onTerminate");
        Intrinsics.checkParameterIsNotNull(onNext, "onNext");
        Intrinsics.checkParameterIsNotNull(onError, "onError");

        LoginModel loginModel = LoginModel.instance;
        Observable checkResult = loginModel.checkLastLogin(socialType, bindingAccount).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable value) {
                onSubscribe.invoke("");
            }
            }).doOnTerminate(new Action() {
                @Override
                public void run() {
                    onTerminate.invoke();
                }
            });

        Intrinsics.checkExpressionValueIsNotNull(checkResult, "LoginModel\n            .…Terminate()\n            }");
        ScopeProvider UNBOUND = ScopeProvider.UNBOUND;
        Intrinsics.checkExpressionValueIsNotNull(UNBOUND, "ScopeProvider.UNBOUND");

        final Object bindResult = checkResult.as(AutoDispose.autoDisposable(UNBOUND));
        Intrinsics.checkExpressionValueIsNotNull(bindResult, "this.`as`(AutoDispose.autoDisposable(provider))");

        ((ObservableSubscribeProxy) bindResult).subscribe(new LoggingObserver<CheckLastResult>() {
            @Override
            public void onError(Throwable e) {
                Intrinsics.checkParameterIsNotNull(e, "e");

                super.onError(e);
                onError.invoke();
            }

            @Override
            public void onNext(CheckLastResult response) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                onNext.invoke(response);
            }
        });

    }

    /**
     * onError is the only callback that is not null-checked, and bindSocialAccountTracked$default
     * can pass null for it. With a null handler, errors reach only LoggingObserver's onError.
     * onNext receives the bindingAccount that was passed in, not a value from the server.
     */
    public static final void bindSocialAccountTracked(final LoginPlatform socialType, final BindingAccount bindingAccount, boolean allowRegisterWhenAlreadyRegistered, final Function1<? super String, Unit> onSubscribe, final Function0<Unit> onTerminate, final Function1<? super BindingAccount, Unit> onNext, final Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkParameterIsNotNull(socialType, "socialType");
        Intrinsics.checkParameterIsNotNull(bindingAccount, "bindingAccount");
        Intrinsics.checkParameterIsNotNull(onSubscribe, "onSubscribe");
        Intrinsics.checkParameterIsNotNull(onTerminate, "onTerminate");
        Intrinsics.checkParameterIsNotNull(onNext, "onNext");

        LoginModel loginModel = LoginModel.instance;
        Observable loginResult = loginModel.loginThirdParty(socialType, bindingAccount, allowRegisterWhenAlreadyRegistered);
        // Because of this filter, a false login result completes the stream without calling
        // onNext. onSubscribe and onTerminate are attached after the filter, so they fire for each
        // subscription either way.
        Observable temp = loginResult.filter(BooleanPassFilter.INSTANCE);

        Observable observeResult1 = temp.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable value) {
                onSubscribe.invoke("");
            }
        }).doOnTerminate(new Action() {
            @Override
            public void run() {
                onTerminate.invoke();
            }
        });

        Intrinsics.checkExpressionValueIsNotNull(observeResult1, "LoginModel\n            .…Terminate()\n            }");
        ScopeProvider scopeProvider = ScopeProvider.UNBOUND;
        Intrinsics.checkExpressionValueIsNotNull(scopeProvider, "ScopeProvider.UNBOUND");

        final Object disposeResult = observeResult1.as(AutoDispose.autoDisposable(scopeProvider));
        Intrinsics.checkExpressionValueIsNotNull(disposeResult, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) disposeResult).subscribe(new LoggingObserver() {

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkParameterIsNotNull(e, "e");
                super.onError(e);

                Function1 instance = onError;
                if (instance != null) {
                    instance.invoke(e);
                }
            }

            @Override
            public void onNext(Object result) {
                boolean errorThrow;
                // Because of the filter upstream, this value is always true, and handleResult
                // ignores it anyway.
                errorThrow  = ((Boolean) result).booleanValue();
                handleResult(errorThrow);
            }


            public void handleResult(boolean response) {
                Function1 onNextResult = onNext;
                BindingAccount account = bindingAccount;

                onNextResult.invoke(account);
                LoginPlatform platform = socialType;
                // Maps the platform to a last-login code: four platforms get 1, 2, 3 and 6, and
                // any other platform keeps 0. Phone login uses 4 and quick login uses 5, so no two
                // login kinds in this class share a code.
                int loginType = 0;
                switch (platform) {
                    case WEIXIN:
                        loginType = 1;
                        break;
                    case WEIBO:
                        loginType = 2;
                        break;
                    case QQ:
                        loginType = 3;
                        break;
                    case HUAWEI:
                        loginType = 6;
                        break;
                    default:
                        break;
                }

                LoginStore.INSTANCE.setLastLoginType(loginType);
                // The phone and country code are blanked so that a social login does not leave an
                // earlier phone number stored. The login type string comes from the platform's
                // getTypeStr.
                LoginStore.INSTANCE.setLastLoginCountryCode("");
                LoginStore.INSTANCE.setLastLoginPhone("");

                String platformName = socialType.getTypeStr();

                LoginStore.INSTANCE.setLoginType(platformName);

            }
        });

    }

    /**
     * Bit 64 of mask stands for the seventh parameter, onError; when it is set, onError is
     * replaced by null before delegating. For example, mask 64 calls bindSocialAccountTracked with
     * a null onError even if a handler was given. No other bit is read.
     */
    public static void bindSocialAccountTracked$default(LoginPlatform socialType, BindingAccount bindingAccount, boolean allowRegisterWhenAlreadyRegistered, Function1<? super String, Unit> onSubscribe, Function0<Unit> onTerminate, Function1<? super BindingAccount, Unit> onNext, Function1<? super Throwable, Unit> onError, int mask, Object obj) {
        if ((mask & 64) != 0) {
            onError = null;
        }
        bindSocialAccountTracked(socialType, bindingAccount, allowRegisterWhenAlreadyRegistered, onSubscribe, onTerminate, onNext, onError);
    }

    /**
     * Registers with a phone verification token, bound to the given scopeProvider. On failure it
     * posts ToggleHolder(false), shows the register failure text with the message (a null message
     * appears as the text null), and then calls onError. On success it calls onNext and then
     * records the phone login, the same way verifyCode does.
     */
    public static final void registerByPhone(final String countryPhoneCode, final String phoneNumber, String verifyCodeToken, final Function0<Unit> onNext, final Function0<Unit> onError, ScopeProvider scopeProvider) {

        Intrinsics.checkParameterIsNotNull(countryPhoneCode, "countryPhoneCode");
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        Intrinsics.checkParameterIsNotNull(verifyCodeToken, "verifyCodeToken");
        Intrinsics.checkParameterIsNotNull(onNext, "onNext");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        Intrinsics.checkParameterIsNotNull(scopeProvider, "scopeProvider");

        LoginModel loginModel = LoginModel.instance;
        Observable disposable = loginModel.registerByPhone(countryPhoneCode, phoneNumber, verifyCodeToken);

        Object disposeResult = disposable.as(AutoDispose.autoDisposable(scopeProvider));
        Intrinsics.checkExpressionValueIsNotNull(disposeResult, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) disposeResult).subscribe(new LoggingObserver() {

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkParameterIsNotNull(e, "e");

                Object booleanObserver = new ToggleHolder(false);
                EventBus.post(booleanObserver);

                ToastUtils.show(
                        ViewUtils.getFormattedString(R.string.login_register_failure_with_msg,
                                new Object[]{String.valueOf(e.getMessage())}));

                onError.invoke();
            }

            @Override
            public void onNext(Object result) {
                boolean errorThrow;
                errorThrow  = ((Boolean) result).booleanValue();
                handleResult(errorThrow);
            }

            public void handleResult(boolean response) {
                onNext.invoke();
                INSTANCE.trackPhoneLogon(countryPhoneCode, phoneNumber);
            }
        });
    }

    /**
     * Records a phone login in LoginStore: last login type 4, the given country code and phone,
     * and the login type "logon_phone". verifyCode, logonByPhonePassword and registerByPhone call
     * this through INSTANCE after their onNext callbacks. A null argument throws before anything
     * is written.
     */
    public final void trackPhoneLogon(String countryPhoneCode, String phoneNumber) {

        Intrinsics.checkParameterIsNotNull(countryPhoneCode, "countryPhoneCode");
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");

        LoginStore.INSTANCE.setLastLoginType(4);
        LoginStore.INSTANCE.setLastLoginCountryCode(countryPhoneCode);
        LoginStore.INSTANCE.setLastLoginPhone(phoneNumber);
        LoginStore.INSTANCE.setLoginType("logon_phone");
    }
}
