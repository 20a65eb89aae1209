/*
 * refreshStatus fetches status from ValraNixService and lets StatusConsumer persist the flags. It
 * then maps each response to its pop flag and pushes it into statusSubject on the main thread.
 * checkTip subscribes one TipCheckConsumer per activity to that subject. Getters prefer memory
 * caches and fall back to stored values that default to false. Daily usage is a UsageRecord kept
 * as JSON under one key, loaded lazily and reset when its date differs from today's key.
 */
package app.valranix.core;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.lorvodex.valranix.net.ValraNixService;
import com.lorvodex.skynet.gson.GsonHelper;
import com.lorvodex.xhstheme.arch.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.Calendar;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;

import app.service.core.ServiceLocator;
import app.core.utils.storage.KeyValueStore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import welvomex.model.UsageRecord;

/**
 * Process-wide kids-mode state: memory caches backed by the "valraNix" store, tip dialog handling
 * and daily usage.
 */
public final class ValraNixManager {
    public static final ValraNixManager INSTANCE;
    /**
     * Null until setValraNixEnabled runs; while null, isValraNixEnabled reads valraNixStatus from
     * the store without caching it.
     */
    public static Boolean valraNixEnabled;
    /**
     * A PublishSubject delivers only values emitted after a subscription, so checkTip also shows a
     * pending tip straight from the stored flag.
     */
    public static PublishSubject<Boolean> statusSubject;
    public static Boolean showSettingFlag = null;
    /**
     * At most one tip dialog is tracked; showTip dismisses the previous one before replacing it.
     */
    public static AlertDialog tipDialog = null;
    /**
     * Loaded from the store once by loadUsageRecord and then kept in memory; addUsedTime writes it
     * back.
     */
    public static UsageRecord usageRecord = null;

    static {
        ValraNixManager valraNixManager = new ValraNixManager();
        INSTANCE = valraNixManager;
        PublishSubject<Boolean> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
        statusSubject = subject;
    }

    public static final void access$showTip(ValraNixManager valraNixManager, Activity activity) {
        valraNixManager.showTip(activity);
    }

    // The pop flag is not kept in memory; it is only persisted.
    public static final void access$ignoreStatus(ValraNixManager valraNixManager, Boolean pop) {
    }

    public static final void access$setShowSettingFlag$p(ValraNixManager valraNixManager, Boolean flag) {
        showSettingFlag = flag;
    }

    /**
     * Returns false whenever the show-setting flag is off, whatever the stored or cached status
     * says.
     */
    public final boolean isValraNixEnabled() {
        if (ValraNixHelper.INSTANCE.isShowSettingAllowed()) {
            Boolean bool = valraNixEnabled;
            return bool == null ? KeyValueStore.of("valraNix").getBoolean("valraNixStatus", false) : bool.booleanValue();
        }
        return false;
    }

    public final void setValraNixEnabled(boolean enabled) {
        valraNixEnabled = Boolean.valueOf(enabled);
        KeyValueStore.of("valraNix").putBoolean("valraNixStatus", enabled);
    }

    public final boolean isNightTime() {
        // Calendar field 11 is HOUR_OF_DAY, so hours 22, 23 and 0 to 5 count as night; e.g. hour 5
        // gives true and hour 6 gives false.
        int hour = Calendar.getInstance().get(11);
        return hour >= 22 || hour < 6;
    }

    /**
     * The stored flag is read once and cached; after that only StatusConsumer changes the value
     * this returns.
     */
    public final boolean isShowSetting() {
        if (showSettingFlag == null) {
            showSettingFlag = Boolean.valueOf(KeyValueStore.of("valraNix").getBoolean("valraNixShowSetting", false));
        }
        Boolean bool = showSettingFlag;
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    /**
     * Unlike the other flags, this one is read from the store on every call and is never cached.
     */
    public final boolean isShowTip() {
        return KeyValueStore.of("valraNix").getBoolean("valraNixShowTip", false);
    }

    public final void checkTip(BaseActivity baseActivity) {
        Intrinsics.checkParameterIsNotNull(baseActivity, "activity");
        final WeakReference weakReference = new WeakReference(baseActivity);
        // A pending stored tip is shown at once because the subject does not replay earlier
        // emissions to this new subscriber.
        if (isShowTip()) {
            showTip(baseActivity);
        }
        // The UNBOUND scope ties the subscription to no lifecycle, so it stays active; the weak
        // reference limits what it keeps reachable.
        Object proxy = statusSubject.as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) proxy).subscribe(new TipCheckConsumer(weakReference), IgnoreErrorConsumer.INSTANCE);
    }

    public final void refreshStatus(boolean shouldRefresh) {
        if (shouldRefresh) {
            // Order matters: doOnNext persists the flags before the map step, and observeOn runs
            // subject subscribers such as TipCheckConsumer on the main thread. A false argument
            // does nothing.
            ServiceLocator.getService(ValraNixService.class).getTeenagerStatus().doOnNext(StatusConsumer.INSTANCE).map(PopStatusMapper.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe(statusSubject);
        }
    }

    /**
     * The previous dialog is dismissed first so only one is tracked. The stored show-tip flag is
     * then cleared so the next checkTip does not show the tip again.
     */
    public final void showTip(Activity activity) {
        AlertDialog alertDialog = tipDialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        tipDialog = ValraNixDialogs.INSTANCE.createTipDialog(activity);
        AlertDialog newDialog = tipDialog;
        if (newDialog != null) {
            newDialog.show();
        }
        WelvoMexRoutes.INSTANCE.registerModalRoutes();
        KeyValueStore.of("valraNix").putBoolean("valraNixShowTip", false);
    }

    public final void dismissTipDialog() {
        AppCompatDialog appCompatDialog = tipDialog;
        if (appCompatDialog != null) {
            appCompatDialog.dismiss();
        }
        tipDialog = null;
    }

    /**
     * When the stored date is not today, the record is reset in memory to today and zero and 0 is
     * returned; the reset is not persisted until addUsedTime runs.
     */
    public final long getTodayUsedTime() {
        loadUsageRecord();
        UsageRecord record = usageRecord;
        if (record != null) {
            String todayDateKey = INSTANCE.todayDateKey();
            if (Intrinsics.areEqual((Object) todayDateKey, (Object) record.getDate())) {
                return record.getUsedTimeLength();
            }
            record.setDate(todayDateKey);
            record.setUsedTimeLength(0L);
        }
        return 0L;
    }

    /**
     * E.g. a record for today holding 60000 plus 30000 becomes 90000; a record from an earlier
     * date gets today's key and exactly 30000.
     */
    public final void addUsedTime(long duration) {
        loadUsageRecord();
        UsageRecord record = usageRecord;
        if (record != null) {
            String todayDateKey = INSTANCE.todayDateKey();
            if (Intrinsics.areEqual((Object) todayDateKey, (Object) record.getDate())) {
                record.setUsedTimeLength(record.getUsedTimeLength() + duration);
            } else {
                record.setDate(todayDateKey);
                record.setUsedTimeLength(duration);
            }
            // The whole record is serialized and stored again on every call.
            KeyValueStore.of("valraNix").putString("todayUsedTimeLength", GsonHelper.getGson().toJson(usageRecord));
        }
    }

    public final void loadUsageRecord() {
        String todayDateKey = INSTANCE.todayDateKey();
        String json = KeyValueStore.of("valraNix").getString("todayUsedTimeLength", "");
        // Only the first call parses; later calls keep the memory record. Gson returns null for an
        // empty string, so a missing entry leads to a fresh record for today with zero.
        if (usageRecord == null) {
            usageRecord = GsonHelper.getGson().fromJson(json, UsageRecord.class);
        }
        if (usageRecord == null) {
            usageRecord = new UsageRecord(todayDateKey, 0L);
        }
    }

    /**
     * Joins the year, the 1-based month (Calendar month index plus 1) and the day of the month,
     * with no separators or zero padding.
     */
    public final String todayDateKey() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(1);
        return year + "" + (calendar.get(2) + 1) + "" + calendar.get(5);
    }
}
