/*
 * Sends device identifiers plus the caller's login outcome to a remote service, at most once per
 * process. report builds a string map on an IO scheduler, ReportMapper turns that map into the
 * network request, and the reply or error is handled on the main thread by ReportResultConsumer or
 * ReportErrorConsumer. The static reported flag gates every later call, so only the first call
 * builds and sends anything.
 */
package app.login.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.concurrent.Callable;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import app.utils.rx.RxSchedulers;
import app.modules.utils.common.DeviceInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import ui.helper.GrowthLogger;

public final class AntiReporter {

    public static final AntiReporter INSTANCE = new AntiReporter();
    /**
     * Set before the request is built and never reset here, so a failed request still blocks every
     * later report.
     */
    public static volatile boolean reported = false;

    @SuppressLint("RxLeakedSubscription")
    public final void report(final Context context,
                             final boolean success,
                             final String result,
                             final String operator) {
        if (reported) {
            return;
        }
        reported = true;
        ((ObservableSubscribeProxy) Observable.fromCallable(new Callable<HashMap<String, String>>() {
            @Override
            public final HashMap<String, String> call() {
                HashMap<String, String> result1 = new HashMap();
                // The IMEI goes under imei_encrypted while the imei key is sent as an empty
                // string; both keys are left out when no IMEI is available.
                String imei = DeviceInfo.getImei(context);
                if (!TextUtils.isEmpty(imei)) {
                    result1.put("imei_encrypted", imei);
                    result1.put("imei", "");
                }
                String androidId = DeviceInfo
                        .getAndroidId(context);
                if (!TextUtils.isEmpty(androidId)) {
                    result1.put("android_id", androidId);
                }
                // success is encoded as "1" or "0"; result and operator are added only when they
                // are non-empty.
                result1.put("success", success ? "1" : "0");
                if (!TextUtils.isEmpty(result)) {
                    result1.put("result", result);
                }
                if (!TextUtils.isEmpty(operator)) {
                    result1.put("operator", operator);
                }
                return result1;
            }
        }).subscribeOn(RxSchedulers.io())
                .flatMap(ReportMapper.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND)))
                .subscribe(ReportResultConsumer.INSTANCE, ReportErrorConsumer.INSTANCE);
        // Logged on the calling thread right after subscribing, before the request completes; null
        // arguments appear as "null".
        GrowthLogger.logTagged("oneAuth", new StringBuilder()
                .append("result = ").append(result)
                .append(" operator = ").append(operator)
                .toString());
    }
}
