/*
 * Drives reserving and cancelling a reminder for a live broadcast attached to a note. onAttach
 * wires the presenter's click streams. A reserve click goes to onReserveClicked, which shows a
 * cancel dialog if the user is already subscribed, and otherwise runs requestReservePermission.
 * That method checks notification and calendar access and then reserves at once, requests calendar
 * permission, or offers to open app settings. onReserveResult may add a calendar event, then
 * refreshes the subscribe state through the repository, shows a toast and sends a tracking event
 * chosen by source. Flags in a key-value store shared by every instance record whether each prompt
 * has been shown. returnedFromSettings lets the resume handler report a result after the user
 * comes back from settings.
 */
package app.feed.leads.inject;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.minezo.entities.NoteNextStep;
import com.lorvodex.matrix.v2.nns.live.LiveDialog;
import com.lorvodex.matrix.v2.nns.live.LiveRepository;
import com.lorvodex.xhstheme.arch.BaseActivity;

import app.core.account.AccountManager;
import lorvodex.lifecycle.linker.Controller;
import app.core.ui.lifecycle.ActivityLifecycle;
import app.notes.widgets.MatrixLogger;
import app.core.matrix.feature.nns.live.entities.LiveData;
import app.feed.leads.NoteFeedAdsKt;
import app.calendar.reminder.CalendarHelper;
import app.feed.tracking2.FeedTracker;
import app.videofeed.track.ReserveTrackers;
import app.modules.widgets.permission.PermissionRequester;
import app.core.utils.storage.KeyValueStore;
import app.core.widgets.toast.ToastUtils;
import app.telmero.di.CollectionInjector;
import com.lorvodex.utils.permission.PermissionChecker;
import app.core.utils.rx.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LiveReserveController extends Controller<LiveReservePresenter, LiveReserveController, LiveReserveViewHolder> {
    /**
     * Built on first access by calling LiveSettingsStore, in NONE mode, which does no locking.
     * Being static, it gives all controllers the same store, so the prompt flags are shared across
     * them.
     */
    public static final Lazy kvLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, LiveSettingsStore.INSTANCE);
    public static final Companion companion = new Companion(null);
    public XhsActivity activity;
    public LiveDialog dialog;
    public LiveData liveData;
    public NoteFeed noteFeed;
    public String source;
    public LiveRepository repo;
    /**
     * Starts as "0" and is replaced in onAttach by the live data's id. It is passed as the index
     * argument to every tracking call.
     */
    public String pageIndex = "0";
    /**
     * Set true only when the user taps the go-to-settings button in the notification dialog. The
     * ON_RESUME handler in onAttach acts on it once and clears it, so only the first resume after
     * that tap reports a result.
     */
    public boolean returnedFromSettings;

    public static final Lazy access$getKvLazy$cp() {
        return kvLazy;
    }

    /**
     * Throws the Kotlin uninitialized-property exception rather than returning null when noteFeed
     * was never set. getSource, getDialog, getActivity and getRepo below behave the same way.
     */
    public final NoteFeed getNoteFeed() {
        NoteFeed noteFeed2 = this.noteFeed;
        if (noteFeed2 != null) {
            return noteFeed2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("noteFeed");
        throw null;
    }

    /**
     * The static helpers from here through triggerClick each forward to a field or instance method
     * of the given controller. The local listener and callback classes call them.
     */
    public static final String getPageIndex(LiveReserveController liveReserveController) {
        return liveReserveController.pageIndex;
    }

    public static final void handleReserve(LiveReserveController liveReserveController, boolean calendarGranted) {
        liveReserveController.onReserveResult(calendarGranted);
    }

    public static final void setReturnedFromSettings(LiveReserveController liveReserveController, boolean returned) {
        liveReserveController.returnedFromSettings = returned;
    }

    public static final boolean isReturnedFromSettings(LiveReserveController liveReserveController) {
        return liveReserveController.returnedFromSettings;
    }

    public static final String getLiveTitleFor(LiveReserveController liveReserveController) {
        return liveReserveController.getLiveTitle();
    }

    public static final boolean hasCalendarPermission(LiveReserveController liveReserveController) {
        return liveReserveController.hasCalendarPermissions();
    }

    public static final boolean hasNotificationPermission(LiveReserveController liveReserveController) {
        return liveReserveController.isNotificationEnabled();
    }

    public static final void refreshSubscribeStatusFor(LiveReserveController liveReserveController) {
        liveReserveController.refreshSubscribeStatus();
    }

    public static final void triggerClick(LiveReserveController liveReserveController) {
        liveReserveController.onReserveClicked();
    }

    /**
     * Builds the calendar event title from the note author's nickname followed by a fixed suffix.
     * The cancel dialog computes this title again and passes it, with the same start time, to
     * deleteEvent.
     */
    public final String getLiveTitle() {
        StringBuilder sb = new StringBuilder();
        NoteFeed noteFeed2 = this.noteFeed;
        if (noteFeed2 != null) {
            sb.append(noteFeed2.getUser().getNickname());
            sb.append(" - 示例直播");
            return sb.toString();
        }
        Intrinsics.throwUninitializedPropertyAccessException("noteFeed");
        throw null;
    }

    public final String getSource() {
        String str = this.source;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("source");
        throw null;
    }

    /**
     * Reads the shared flag that requestCalendarPermission sets. It defaults to false when the key
     * is absent, and the shown code only ever writes it as true.
     */
    public final boolean isCalendarRequested() {
        return Companion.access$getKvOf$p(companion).getBoolean("key_request_calendar_permission", false);
    }

    public final boolean isNotificationRequested() {
        return Companion.access$getKvOf$p(companion).getBoolean("key_request_notification_permission", false);
    }

    /**
     * Holds the delegated-property metadata for kv and exposes the lazily created store. getKv
     * fetches the property entry but returns the lazy value itself.
     */
    public static final class Companion {
        public static final KProperty[] $$delegatedProperties;

        static {
            PropertyReference1Impl kvProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "kv", "getKv()Lcom/lorvodex/xhs/xhsstorage/XhsKV;");
            Reflection.property1(kvProperty);
            $$delegatedProperties = new KProperty[]{kvProperty};
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final KeyValueStore access$getKvOf$p(Companion companion) {
            return companion.getKv();
        }

        public final KeyValueStore getKv() {
            Lazy lazy = LiveReserveController.access$getKvLazy$cp();
            Companion companion = LiveReserveController.companion;
            KProperty property = $$delegatedProperties[0];
            return (KeyValueStore) lazy.getValue();
        }
    }

    /**
     * The flag is written before the activity is checked, so it stays set even if this method then
     * throws. Write and read calendar permissions are requested together, and
     * CalendarPermissionCallback routes the result to onGranted or onDenied.
     */
    public final void requestCalendarPermission(Function0<Unit> onGranted, Function0<Unit> onDenied) {
        Companion.access$getKvOf$p(companion).putBoolean("key_request_calendar_permission", true);
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            PermissionRequester.requestPermissions(xhsActivity, kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"}), 8, new CalendarPermissionCallback(onGranted, onDenied));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Subscribes to the repository's toggleSubscribe stream on the main thread. Each emitted
     * boolean goes to the presenter as the new reserve state. Errors go to MatrixLogger.logError
     * instead of the consumer.
     */
    public final void refreshSubscribeStatus() {
        LiveRepository liveRepository = this.repo;
        if (liveRepository != null) {
            io.reactivex.Observable observable = liveRepository.toggleSubscribe().observeOn(AndroidSchedulers.mainThread());
            final class SubscribeStatusConsumer extends Lambda<Unit> implements Function1<Boolean, Unit> {
                SubscribeStatusConsumer() {
                    super(1);
                }

                @Override
                public Unit invoke(Boolean isSubscribed) {
                    getPresenter().updateReserveState(isSubscribed.booleanValue());
                    return Unit.INSTANCE;
                }
            }
            RxUtils.subscribeWithError(observable, this, new SubscribeStatusConsumer(), new SubscribeErrorLogger(MatrixLogger.INSTANCE));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repo");
        throw null;
    }

    /**
     * True only when both write and read calendar permissions are held. The read permission is
     * checked only after write is granted.
     */
    public final boolean hasCalendarPermissions() {
        PermissionChecker permissionChecker = PermissionChecker.INSTANCE;
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            if (permissionChecker.hasPermission(xhsActivity, "android.permission.WRITE_CALENDAR")) {
                XhsActivity xhsActivity2 = this.activity;
                if (xhsActivity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                if (permissionChecker.hasPermission(xhsActivity2, "android.permission.READ_CALENDAR")) {
                    return true;
                }
            }
            return false;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Uses NotificationManagerCompat's per-app switch, not a runtime permission check.
     */
    public final boolean isNotificationEnabled() {
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            return NotificationManagerCompat.from(xhsActivity).areNotificationsEnabled();
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Records the notification prompt as shown, then offers to open app settings. The positive
     * button opens settings and sets returnedFromSettings, so the next ON_RESUME reports success
     * or failure. The negative button shows the failure toast. Because the dialog is cancelable,
     * closing it with back does neither.
     */
    public final void showEnableNotificationDialog() {
        Companion.access$getKvOf$p(companion).putBoolean("key_request_notification_permission", true);
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(xhsActivity);
            builder.setCancelable(true);
            Activity xhsActivity2 = this.activity;
            if (xhsActivity2 != null) {
                builder.setMessage(xhsActivity2.getString(R.string.matrix_note_nns_live_push_title));
                builder.setPositiveButton(R.string.matrix_qr_go_to_open, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        CollectionInjector.INSTANCE.openAppSettings(LiveReserveController.this.getActivity());
                        setReturnedFromSettings(LiveReserveController.this, true);
                    }
                });
                // android.R.string.cancel
                builder.setNegativeButton(17039360, ReserveFailClickListener.INSTANCE);
                builder.create().show();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Uses the repository's current subscribe status. Subscribed users get the cancel dialog, and
     * others go through the permission flow.
     */
    public final void onReserveClicked() {
        LiveRepository liveRepository = this.repo;
        if (liveRepository != null) {
            if (liveRepository.getLiveData().getSubscribeStatus()) {
                showCancelReserveDialog();
                return;
            }
            requestReservePermission();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repo");
            throw null;
        }
    }

    // Reserves right away when both permissions are there; otherwise asks once for the missing one.
    public final void requestReservePermission() {
        boolean isNotificationEnabled = isNotificationEnabled();
        boolean hasCalendarPermissions = hasCalendarPermissions();
        // Both available: reserve and add a calendar event.
        if (isNotificationEnabled && hasCalendarPermissions) {
            onReserveResult(true);
        } else if (isNotificationEnabled) {
            // Notifications on, calendar missing. If calendar was never requested, ask now: a
            // grant reserves with the event and a denial reserves without it. If it was already
            // requested, reserve without the event.
            if (!isCalendarRequested()) {
                final class ReserveWithCalendar extends Lambda<Unit> implements Function0<Unit> {
                    ReserveWithCalendar() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        handleReserve(LiveReserveController.this, true);
                        return Unit.INSTANCE;
                    }
                }
                final class ReserveWithoutCalendar extends Lambda<Unit> implements Function0<Unit> {
                    ReserveWithoutCalendar() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        handleReserve(LiveReserveController.this, false);
                        return Unit.INSTANCE;
                    }
                }
                requestCalendarPermission(new ReserveWithCalendar(), new ReserveWithoutCalendar());
            } else {
                onReserveResult(false);
            }
        } else if (hasCalendarPermissions) {
            // Calendar held, notifications off. The first time, show the settings dialog and do
            // not reserve here. On later clicks, reserve with the event directly.
            if (!isNotificationRequested()) {
                showEnableNotificationDialog();
            } else {
                onReserveResult(true);
            }
        } else if (!isCalendarRequested()) {
            // Neither available and calendar never requested. A grant reserves with the event; a
            // denial runs ReserveFailAction, which only shows the failure toast and does not
            // reserve.
            final class ReserveWhenCalendarGranted extends Lambda<Unit> implements Function0<Unit> {
                ReserveWhenCalendarGranted() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    handleReserve(LiveReserveController.this, true);
                    return Unit.INSTANCE;
                }
            }
            requestCalendarPermission(new ReserveWhenCalendarGranted(), ReserveFailAction.INSTANCE);
        } else {
            // Neither available and calendar already requested: the settings dialog is shown on
            // every click regardless of the notification flag. Example: notifications off and
            // calendar never asked. The first click requests calendar and the user denies, so the
            // failure toast appears. The next click finds the flag set and ends here.
            showEnableNotificationDialog();
        }
    }

    /**
     * With calendarGranted true, adds an event at the live start time, parsed from the
     * repository's start-time string with Long.parseLong. A non-numeric value throws
     * NumberFormatException before the refresh, toast or tracking run. After that, it always
     * refreshes the status, shows the success toast and tracks.
     */
    public final void onReserveResult(boolean calendarGranted) {
        if (calendarGranted) {
            CalendarHelper calendarHelper = CalendarHelper.INSTANCE;
            XhsActivity xhsActivity = this.activity;
            if (xhsActivity != null) {
                String liveTitle = getLiveTitle();
                LiveRepository liveRepository = this.repo;
                if (liveRepository != null) {
                    calendarHelper.addEvent(xhsActivity, liveTitle, Long.parseLong(liveRepository.getLiveData().getStartTime()), 5);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("repo");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
        refreshSubscribeStatus();
        ToastUtils.show(R.string.matrix_note_nns_live_reserve_success_dialog);
        // If source is unset, this throws only after the refresh and toast have happened. A source
        // of "note_detail" reports through FeedTracker, and any other value goes to the reserve
        // tracker. Both receive the note id, author id, pageIndex and ad track id.
        String str = this.source;
        if (str != null) {
            if (Intrinsics.areEqual((Object) str, (Object) "note_detail")) {
                FeedTracker feedTracker = FeedTracker.INSTANCE;
                NoteFeed noteFeed2 = this.noteFeed;
                if (noteFeed2 != null) {
                    String id = noteFeed2.getId();
                    NoteFeed noteFeed3 = this.noteFeed;
                    if (noteFeed3 != null) {
                        String id2 = noteFeed3.getUser().getId();
                        String str2 = this.pageIndex;
                        NoteFeed noteFeed4 = this.noteFeed;
                        if (noteFeed4 != null) {
                            feedTracker.trackLiveNote(id, id2, str2, NoteFeedAdsKt.getAdsTrackId2(noteFeed4));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("noteFeed");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("noteFeed");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("noteFeed");
                    throw null;
                }
            } else {
                ReserveTrackers.ReserveTracker reserveTracker = ReserveTrackers.tracker;
                NoteFeed noteFeed5 = this.noteFeed;
                if (noteFeed5 != null) {
                    String id3 = noteFeed5.getId();
                    NoteFeed noteFeed6 = this.noteFeed;
                    if (noteFeed6 != null) {
                        String id4 = noteFeed6.getUser().getId();
                        String str3 = this.pageIndex;
                        NoteFeed noteFeed7 = this.noteFeed;
                        if (noteFeed7 != null) {
                            reserveTracker.track(id3, id4, str3, NoteFeedAdsKt.getAdsTrackId2(noteFeed7));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("noteFeed");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("noteFeed");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("noteFeed");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("source");
            throw null;
        }
    }

    /**
     * Asks the user to confirm cancelling. Confirming deletes the calendar event only while
     * calendar permission is held, tracks the cancel, shows the cancel toast and refreshes the
     * state. The negative button does nothing.
     */
    public final void showCancelReserveDialog() {
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(xhsActivity);
            builder.setCancelable(true);
            Activity xhsActivity2 = this.activity;
            if (xhsActivity2 != null) {
                builder.setTitle(xhsActivity2.getString(R.string.matrix_note_nns_live_reserve_dialog_title));
                Activity xhsActivity3 = this.activity;
                if (xhsActivity3 != null) {
                    builder.setMessage(xhsActivity3.getString(R.string.matrix_note_nns_live_reserve_cancel_success));
                    // android.R.string.yes
                    builder.setPositiveButton(17039379, new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialogInterface, int which) {
                            // Without calendar permission the deleteEvent call is skipped, but
                            // tracking, toast and refresh still run.
                            if (hasCalendarPermission(LiveReserveController.this)) {
                                CalendarHelper.INSTANCE.deleteEvent(LiveReserveController.this.getActivity(), getLiveTitleFor(LiveReserveController.this),
                                        Long.parseLong(LiveReserveController.this.getRepo().getLiveData().getStartTime()));
                            }
                            if (Intrinsics.areEqual((Object) LiveReserveController.this.getSource(), (Object) "note_detail")) {
                                FeedTracker feedTracker = FeedTracker.INSTANCE;
                                String id = LiveReserveController.this.getNoteFeed().getId();
                                String userId = LiveReserveController.this.getNoteFeed().getUser().getId();
                                String index = getPageIndex(LiveReserveController.this);
                                String adsTrackId = NoteFeedAdsKt.getAdsTrackId2(LiveReserveController.this.getNoteFeed());
                                // A note without a next step is tracked with type 0.
                                NoteNextStep nextStep = LiveReserveController.this.getNoteFeed().getNextStep();
                                int type;
                                if (nextStep != null) {
                                    type = nextStep.getType();
                                } else {
                                    type = 0;
                                }
                                feedTracker.trackLiveNoteIndex(id, userId, index, adsTrackId, type);
                            } else {
                                ReserveTrackers.ReserveTracker reserveTracker = ReserveTrackers.tracker;
                                String id = LiveReserveController.this.getNoteFeed().getId();
                                String userId = LiveReserveController.this.getNoteFeed().getUser().getId();
                                String index = getPageIndex(LiveReserveController.this);
                                String adsTrackId = NoteFeedAdsKt.getAdsTrackId2(LiveReserveController.this.getNoteFeed());
                                NoteNextStep nextStep = LiveReserveController.this.getNoteFeed().getNextStep();
                                int type;
                                if (nextStep != null) {
                                    type = nextStep.getType();
                                } else {
                                    type = 0;
                                }
                                reserveTracker.trackCancel(id, userId, index, adsTrackId, type);
                            }
                            ToastUtils.show(R.string.matrix_note_nns_live_reserve_cancel_success_dialog);
                            // Re-reads the state from the repository and pushes it to the
                            // presenter so the button reflects the cancel.
                            refreshSubscribeStatusFor(LiveReserveController.this);
                        }
                    });
                    // android.R.string.cancel
                    builder.setNegativeButton(17039360, NoOpClickListener.INSTANCE);
                    builder.create().show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    public final LiveDialog getDialog() {
        LiveDialog liveDialog = this.dialog;
        if (liveDialog != null) {
            return liveDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    public final XhsActivity getActivity() {
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            return xhsActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    public final LiveRepository getRepo() {
        LiveRepository liveRepository = this.repo;
        if (liveRepository != null) {
            return liveRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repo");
        throw null;
    }

    /**
     * Needs noteFeed, repo, liveData and activity set, or it throws an uninitialized-property
     * exception partway through wiring.
     */
    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        AccountManager accountManager = AccountManager.INSTANCE;
        NoteFeed noteFeed2 = this.noteFeed;
        if (noteFeed2 != null) {
            // Reserve clicks are subscribed only when the note's author is not the signed-in user,
            // so an author's own reserve clicks reach no handler.
            if (!accountManager.isCurrentUser(noteFeed2.getUser().getId())) {
                final class ReserveClickConsumer extends Lambda implements Function1 {
                    ReserveClickConsumer() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object click) {
                        triggerClick(LiveReserveController.this);
                        return Unit.INSTANCE;
                    }
                }
                RxUtils.subscribe(getPresenter().reserveClicks(), this, new ReserveClickConsumer());
            }
            final class CancelClickConsumer extends Lambda implements Function1 {
                CancelClickConsumer() {
                    super(1);
                }

                @Override
                public Object invoke(Object click) {
                    LiveReserveController.this.getDialog().dismiss();
                    return Unit.INSTANCE;
                }
            }
            // Cancel clicks dismiss the dialog, so dialog must be set before one arrives.
            RxUtils.subscribe(getPresenter().cancelClicks(), this, new CancelClickConsumer());
            LiveRepository liveRepository = this.repo;
            if (liveRepository != null) {
                LiveData liveData2 = this.liveData;
                if (liveData2 != null) {
                    // Gives the repository the live data, which onReserveClicked and
                    // onReserveResult later read back for subscribe status and start time.
                    liveRepository.setLiveData(liveData2);
                    LiveReservePresenter liveReservePresenter = getPresenter();
                    LiveData liveData3 = this.liveData;
                    if (liveData3 != null) {
                        NoteFeed noteFeed3 = this.noteFeed;
                        if (noteFeed3 != null) {
                            // The presenter gets the live data together with whether the viewer is
                            // the note's author.
                            liveReservePresenter.bindData(liveData3, accountManager.isCurrentUser(noteFeed3.getUser().getId()));
                            LiveData liveData4 = this.liveData;
                            if (liveData4 != null) {
                                this.pageIndex = liveData4.getId();
                                BaseActivity baseActivity = this.activity;
                                if (baseActivity != null) {
                                    // Re-checks the permissions after the user comes back from the notification settings.
                                    final class ResumeConsumer extends Lambda implements Function1 {
                                        ResumeConsumer() {
                                            super(1);
                                        }

                                        @Override
                                        public Object invoke(Object event) {
                                            // Only an ON_RESUME with the flag set counts.
                                            // Notifications or calendar being available count as
                                            // success and trigger a refresh, though no calendar
                                            // event is added on this path. If neither is
                                            // available, the failure toast shows. The flag is
                                            // cleared in all three cases.
                                            if (event == ActivityLifecycle.LifecycleEvent.ON_RESUME && isReturnedFromSettings(LiveReserveController.this)) {
                                                if (hasNotificationPermission(LiveReserveController.this)) {
                                                    ToastUtils.show(R.string.matrix_note_nns_live_reserve_success_dialog);
                                                    refreshSubscribeStatusFor(LiveReserveController.this);
                                                } else if (hasCalendarPermission(LiveReserveController.this)) {
                                                    ToastUtils.show(R.string.matrix_note_nns_live_reserve_success_dialog);
                                                    refreshSubscribeStatusFor(LiveReserveController.this);
                                                } else {
                                                    ToastUtils.show(R.string.matrix_note_nns_live_reserve_fail);
                                                }
                                                setReturnedFromSettings(LiveReserveController.this, false);
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    // Errors from the activity lifecycle stream go to
                                    // ResumeErrorLogger rather than ResumeConsumer.
                                    RxUtils.subscribeWithError(baseActivity.lifecycle(), this, new ResumeConsumer(), new ResumeErrorLogger(MatrixLogger.INSTANCE));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("liveData");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("noteFeed");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("liveData");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("liveData");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("repo");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("noteFeed");
            throw null;
        }
    }
}
