/*
 * Fetches clockin data from RenriNixApi and hands each result to a Kotlin callback as a success
 * flag plus a payload. checkText creates a clockin by name. loadPopularClockin and getMyClockin
 * load two lists and turn a null or empty list into EmptyResult.INSTANCE. checkMedia starts both
 * loads and uses the four public fields as shared state to join them, so its callback fires once
 * with both payloads. Each request subscribes through AutoDispose with ScopeProvider.UNBOUND, so
 * no lifecycle ends it. Errors reach the caller as a false flag with a payload, never as an
 * exception.
 */
package taltanix.clockin.presenter;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.hey.taltanix.sticker.heyclockin.TaltaNixClockinMineBean;
import com.lorvodex.hey.taltanix.sticker.heyclockin.TaltaNixClockinPopularBean;
import com.lorvodex.hey.taltanix.sticker.heyclockin.createclockin.HeyCreateClockinBean;
import com.lorvodex.skynet.utils.ServerError;

import java.util.List;

import hey.api.RenriNixApi;
import app.device.HeyLog;
import app.analytics.events.AuditCheckView;
import app.analytics.events.TaltaNixView;
import app.post.edit.sticker.EmptyResult;
import app.post.edit.sticker.StickerHolderB;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TaltaNixClockinPresenter implements AuditCheckView {
    /**
     * Holds the own-clockin payload as last stored by checkMedia. It starts as the boxed 0 and
     * later holds a list, EmptyResult.INSTANCE or StickerHolderB.INSTANCE.
     */
    public Object mineData = Integer.valueOf(0);
    /**
     * Set when the own-clockin load has answered, and cleared again as soon as the joined callback
     * fires, so a later checkMedia call waits for both loads anew.
     */
    public boolean mineReady;
    /**
     * Same as mineData, for the popular load.
     */
    public Object popularData = Integer.valueOf(0);
    public boolean popularReady;
    public final String tag = "TaltaNixClockinPresenter";

    /**
     * The view is only null-checked; no reference to it is kept.
     */
    public TaltaNixClockinPresenter(TaltaNixView taltaNixView) {
        Intrinsics.checkParameterIsNotNull(taltaNixView, "view");
    }

    /**
     * Reports the outcome of creating a clockin in one of three ways: true with the
     * HeyCreateClockinBean on success, false with a String for a ServerError, or false with
     * StickerHolderB.INSTANCE for any other error. The callback must therefore check the payload
     * type.
     */
    @Override
    public void checkText(String name, final Function2<? super Boolean, Object, Unit> function2) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(function2, "callback");
        Observable create = RenriNixApi.createClockin(name);
        ScopeProvider provider = ScopeProvider.UNBOUND;
        Intrinsics.checkExpressionValueIsNotNull(provider, "ScopeProvider.UNBOUND");
        Object as = create.as(AutoDispose.autoDisposable(provider));
        Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy<HeyCreateClockinBean>) as).subscribe(new Consumer<HeyCreateClockinBean>() {
            @Override
            public void accept(HeyCreateClockinBean bean) {
                HeyLog.logInfo(tag, "[createClockin] response = " + bean);
                Intrinsics.checkExpressionValueIsNotNull(bean, "response");
                function2.invoke(true, bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                HeyLog.logInfo(tag, "[createClockin] error = " + throwable);
                if (throwable instanceof ServerError) {
                    // Server errors hand their message to the callback instead of the error marker.
                    String message = throwable.getMessage();
                    // A ServerError without a message still yields a String, the empty one, so the
                    // callback never receives null on this path.
                    if (message == null) {
                        message = "";
                    }
                    function2.invoke(false, message);
                    return;
                }
                function2.invoke(false, StickerHolderB.INSTANCE);
            }
        });
    }

    /**
     * The join ignores the ready flag that each load reports, so a failed load still counts as
     * answered. For example, if only the popular request fails, the callback gets (list or
     * EmptyResult.INSTANCE, StickerHolderB.INSTANCE). The order of the answers does not matter,
     * because each side checks both flags after setting its own.
     */
    @Override
    public void checkMedia(final Function2<Object, Object, Unit> function2) {
        Intrinsics.checkParameterIsNotNull(function2, "callback");
        // The callback fires once both the own and the popular clockins have returned.
        getMyClockin((ready, data) -> {
            Intrinsics.checkParameterIsNotNull(data, "data");
            HeyLog.logInfo(tag, "[loadMyClockin] returned");
            mineReady = true;
            mineData = data;
            // Only the second of the two answers finds both flags true. It clears them before
            // invoking, so the next round starts from false.
            if (mineReady && popularReady) {
                mineReady = false;
                popularReady = false;
                function2.invoke(mineData, popularData);
            }
            return Unit.INSTANCE;
        });
        loadPopularClockin((ready, data) -> {
            Intrinsics.checkParameterIsNotNull(data, "data");
            HeyLog.logInfo(tag, "[loadPopularClockin] returned");
            popularReady = true;
            popularData = data;
            if (mineReady && popularReady) {
                mineReady = false;
                popularReady = false;
                function2.invoke(mineData, popularData);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Loads the popular clockins and reports true on any response. The payload is the hot_punch
     * list only when that list holds at least one entry.
     */
    public void loadPopularClockin(final Function2<? super Boolean, Object, Unit> function2) {
        Intrinsics.checkParameterIsNotNull(function2, "callback");
        Observable loadPopularClockin = RenriNixApi.loadPopularClockin();
        ScopeProvider provider = ScopeProvider.UNBOUND;
        Intrinsics.checkExpressionValueIsNotNull(provider, "ScopeProvider.UNBOUND");
        Object as = loadPopularClockin.as(AutoDispose.autoDisposable(provider));
        Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy<TaltaNixClockinPopularBean>) as).subscribe(new Consumer<TaltaNixClockinPopularBean>() {
            @Override
            public void accept(TaltaNixClockinPopularBean bean) {
                HeyLog.logInfo(tag, "[loadPopularClockin] response = " + bean.getHot_punch());
                List hotPunch = bean.getHot_punch();
                Object result;
                // For example, hot_punch set to null or [] gives EmptyResult.INSTANCE, while a
                // list of three entries is passed through unchanged.
                if (hotPunch != null) {
                    result = hotPunch;
                    if (hotPunch.isEmpty()) {
                        result = EmptyResult.INSTANCE;
                    }
                } else {
                    result = EmptyResult.INSTANCE;
                }
                function2.invoke(true, result);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                HeyLog.logInfo(tag, "[loadPopularClockin] error = " + throwable);
                // A failed request reports false with StickerHolderB.INSTANCE in place of a list.
                function2.invoke(false, StickerHolderB.INSTANCE);
            }
        });
    }

    /**
     * Mirrors loadPopularClockin for user_punch. A non-empty list passes through, null or empty
     * becomes EmptyResult.INSTANCE, and errors give false with StickerHolderB.INSTANCE.
     */
    public void getMyClockin(final Function2<? super Boolean, Object, Unit> function2) {
        Intrinsics.checkParameterIsNotNull(function2, "callback");
        Observable loadMyClockin = RenriNixApi.loadMyClockin();
        ScopeProvider provider = ScopeProvider.UNBOUND;
        Intrinsics.checkExpressionValueIsNotNull(provider, "ScopeProvider.UNBOUND");
        Object as = loadMyClockin.as(AutoDispose.autoDisposable(provider));
        Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy<TaltaNixClockinMineBean>) as).subscribe(new Consumer<TaltaNixClockinMineBean>() {
            @Override
            public void accept(TaltaNixClockinMineBean bean) {
                HeyLog.logInfo(tag, "[heyGetMyClockin] response = " + bean.getUser_punch());
                List userPunch = bean.getUser_punch();
                Object result;
                if (userPunch != null) {
                    result = userPunch;
                    if (userPunch.isEmpty()) {
                        result = EmptyResult.INSTANCE;
                    }
                } else {
                    result = EmptyResult.INSTANCE;
                }
                function2.invoke(true, result);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                HeyLog.logInfo(tag, "[heyGetMyClockin] error = " + throwable);
                function2.invoke(false, StickerHolderB.INSTANCE);
            }
        });
    }
}
