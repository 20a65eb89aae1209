/*
 * Decides when to show note-posting guide popups over a profile fragment in the index activity,
 * keeping all state in static fields shared through the INSTANCE singleton.
 * ActivityLifecycleListener hooks the index activity: on creation it prefetches the home guide
 * list, which is sorted by weight into guideList, and registers the singleton for drawer-status
 * broadcasts; on pause and destroy it tears these down. When a profile fragment becomes visible,
 * onProfileFragmentVisible posts a NoteGuideFetchTask that either fetches a reminder config and
 * shows a reminder popup, or walks the cached guideList and shows the first eligible status guide.
 * Delayed tasks dismiss each popup after seven seconds and clear the tracked deeplink later.
 */
package com.lorvodex.matrix.noteguide;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import app.core.account.AccountManager;
import com.lorvodex.capacore.noteguide.AlbumGuideManager;
import com.lorvodex.index.util.CollectionInjector;
import com.lorvodex.net.api.XhsApi;
import app.creator.config.FeatureFlags;
import matrix.music.guide.GuideCountStore;
import app.profile.model.Reminder;
import app.profile.model.ResourceTip;
import app.profile.model.UserSummary;
import app.core.utils.storage.KeyValueStore;
import com.lorvodex.tracker.guide.TrackingHelper;
import com.lorvodex.utils.core.DelayUtils;
import app.utils.rx.RxSchedulers;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CapaNoteGuideManger extends BroadcastReceiver {
    /**
     * Shared helper whose matchesCount, matchesAdded and matchesModified checks decide whether a
     * resource guide's condition holds; loadHomeGuides prepares it with the application context.
     */
    public static final AlbumGuideManager albumGuideManager = new AlbumGuideManager();
    /**
     * Set by loadHomeGuides before any request is made, so prefetchGuides starts the home guide
     * request at most once per process, even if that request fails.
     */
    public static boolean albumGuideChecked;
    public static NoteStatusGuideView statusGuideView;
    /**
     * Weak so a destroyed profile fragment is not kept alive; onProfileFragmentVisible compares
     * against it to detect a new fragment instance.
     */
    public static WeakReference<Fragment> profileFragmentRef;
    /**
     * Reminder popup from showReminderGuide; soft references let the windows be collected, so
     * every reader must handle get() returning null.
     */
    public static SoftReference<PopupWindow> notePopupRef;
    /**
     * Status guide popup from showStatusGuide, closed by DismissFragmentPopupTask.
     */
    public static SoftReference<PopupWindow> statusPopupRef;
    /**
     * Reminder config from the noteGuide request; null until ReminderConsumer stores a response.
     */
    public static UserSummary guideConfig;
    /**
     * Home guides sorted ascending by weight; stays null until the first successful response, and
     * while null loadHomeGuides is allowed to request.
     */
    public static List<ResourceTip> guideList;
    /**
     * Mirrors the drawer state from broadcasts; while true, showReminderGuide shows nothing.
     */
    public static boolean drawerOpen;
    public static boolean suppressed;
    public static long lastGuideTime;
    /**
     * Set whenever a popup is shown and not cleared anywhere in this class, after which
     * onProfileFragmentVisible stops scheduling fetches.
     */
    public static boolean guideShowing;
    /**
     * Passed into each reminder popup; status guides are built with 0 instead.
     */
    public static int guideProgress;

    public static final CapaNoteGuideManger INSTANCE = new CapaNoteGuideManger();

    /**
     * Stores the value for reminder popups built later and forwards it to the currently held view,
     * if there is one.
     */
    public final void setGuideProgress(int progress) {
        guideProgress = progress;
        NoteStatusGuideView noteStatusGuideView = statusGuideView;
        if (noteStatusGuideView != null) {
            noteStatusGuideView.updateProgress(progress);
        }
    }

    /**
     * Runs only for a logged-in user and only until loadHomeGuides has set albumGuideChecked.
     */
    public final void prefetchGuides(Activity activity) {
        if (!albumGuideChecked && AccountManager.INSTANCE.isLoggedIn()) {
            loadHomeGuides(activity);
        }
    }

    public final void registerLifecycle(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        registerLifecycleCallbacks(application);
    }

    /**
     * True for the three resource guide types; these are gated by album conditions rather than by
     * per-guide show counts.
     */
    public final boolean isResourceType(ResourceTip guide) {
        return Intrinsics.areEqual((Object) guide.getType(), (Object) "res_added") || Intrinsics.areEqual((Object) guide.getType(), (Object) "res_count") || Intrinsics.areEqual((Object) guide.getType(), (Object) "res_modified");
    }

    /**
     * Skips the dismiss when the window is missing or hidden, or its content belongs to a
     * finishing or destroyed Activity, so delayed tasks and lifecycle callbacks can call it at any
     * time.
     */
    public final void dismissPopup(PopupWindow popupWindow) {
        View contentView;
        Context context;
        if (popupWindow == null || !popupWindow.isShowing() || (contentView = popupWindow.getContentView()) == null || (context = contentView.getContext()) == null || !(context instanceof Activity) || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
            return;
        }
        popupWindow.dismiss();
    }

    public final void dismissNotePopup() {
        SoftReference<PopupWindow> softReference = notePopupRef;
        dismissPopup(softReference != null ? softReference.get() : null);
    }

    /**
     * Visible means the weakly held fragment still exists, is added and is shown; every popup path
     * checks this first.
     */
    public final boolean isFragmentVisible() {
        WeakReference<Fragment> weakReference = profileFragmentRef;
        Fragment fragment = weakReference != null ? weakReference.get() : null;
        return fragment != null && fragment.isAdded() && fragment.isVisible();
    }

    public final void registerLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
    }

    /**
     * Acts only when a different fragment instance arrives, so repeated visibility calls for the
     * same fragment do nothing.
     */
    public final void onProfileFragmentVisible(Fragment profileFragment, boolean logged) {
        Intrinsics.checkParameterIsNotNull(profileFragment, "profileFragment");
        WeakReference<Fragment> weakReference = profileFragmentRef;
        if (weakReference == null || !Intrinsics.areEqual((Object) weakReference.get(), (Object) profileFragment)) {
            // The reference is replaced before the guideShowing check, so a later call with this
            // same fragment is ignored even if no guide was fetched.
            profileFragmentRef = new WeakReference<>(profileFragment);
            if (guideShowing) {
                return;
            }
            TrackingHelper.INSTANCE.setProfileVisitTime(System.currentTimeMillis());
            // The first three entries only bump the stored count: counts 0, 1 and 2 stop here, and
            // a fetch is considered from count 3 on.
            if (GuideCountStore.INSTANCE.getIntoAppCount() < 3) {
                GuideCountStore.INSTANCE.incrementIntoAppCount();
            } else if (KeyValueStore.getDefault().getBoolean("second tab", false) || !FeatureFlags.INSTANCE.isSecondTabOne()) {
                if (KeyValueStore.getDefault().getBoolean("second tab trend", false) || !FeatureFlags.INSTANCE.isSecondTabTrend()) {
                    // logged picks the path inside NoteGuideFetchTask: false requests the reminder
                    // config, true picks from guideList.
                    RxSchedulers.execute(new NoteGuideFetchTask(logged));
                }
            }
        }
    }

    public final void showReminderGuide() {
        Reminder reminder;
        Reminder reminder2;
        Reminder reminder3;
        Reminder reminder4;
        // Also reached asynchronously from ReminderConsumer, so the drawer and fragment state are
        // rechecked when the response arrives.
        if (drawerOpen || !isFragmentVisible()) {
            return;
        }
        if ((guideConfig != null ? guideConfig.getReminder() : null) != null) {
            WeakReference<Fragment> weakReference = profileFragmentRef;
            Fragment fragment = weakReference != null ? weakReference.get() : null;
            if (fragment != null) {
                Context context = fragment.getContext();
                if (context != null) {
                    // frequency is given in days
                    if ((context instanceof Activity) && GuideCountStore.INSTANCE.getNotePublishTime() + ((guideConfig == null || (reminder3 = guideConfig.getReminder()) == null) ? 0L : reminder3.getFrequency()) * 24 * 60 * 60 * 1000 < System.currentTimeMillis()) {
                        Activity activity = (Activity) context;
                        String desc = (guideConfig == null || (reminder2 = guideConfig.getReminder()) == null) ? null : reminder2.getDesc();
                        if (desc == null) {
                            desc = "";
                        }
                        String thumbnail = (guideConfig == null || (reminder = guideConfig.getReminder()) == null) ? null : reminder.getThumbnail();
                        String guide_type = (guideConfig == null || (reminder4 = guideConfig.getReminder()) == null) ? null : reminder4.getGuide_type();
                        if (guide_type == null) {
                            guide_type = "";
                        }
                        // The returned window is kept softly so DismissPopupTask, onReceive and
                        // onActivityPaused can close it.
                        notePopupRef = new SoftReference<>(NoteStatusGuideView.show$default(new NoteStatusGuideView(activity, desc, thumbnail, guide_type, guideProgress), false, null, 2, null));
                        guideShowing = true;
                        DelayUtils.postDelayed(7000, DismissPopupTask.INSTANCE);
                        // Recording the current time restarts the frequency window, so the next
                        // reminder waits another full period.
                        GuideCountStore.INSTANCE.setNotePublishTime(System.currentTimeMillis());
                    }
                }
            }
        }
    }

    /**
     * Marks the check done up front, then requests only if no list is cached yet.
     */
    public final void loadHomeGuides(Activity activity) {
        albumGuideChecked = true;
        if (guideList == null) {
            // The request runs on the background scheduler and delivers on the main thread; the
            // UNBOUND scope ties it to no lifecycle, so it is not disposed when the activity goes
            // away.
            Observable observable = XhsApi.Companion.getJarvisApi(NoteGuideService.class).homeNoteGuide().subscribeOn(RxSchedulers.background()).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(observable, "XhsApi.getJarvisApi(Note…dSchedulers.mainThread())");
            Object proxy = observable.as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND));
            Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
            ((ObservableSubscribeProxy) proxy).subscribe(GuideListConsumer.INSTANCE, GuideListErrorConsumer.INSTANCE);
            if (activity != null) {
                AlbumGuideManager albumGuideManager2 = albumGuideManager;
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkExpressionValueIsNotNull(applicationContext, "activity.applicationContext");
                // Prepared with the application context so the manager holds no reference to the
                // activity.
                albumGuideManager2.prepare(applicationContext);
            }
        }
    }

    /**
     * Builds the popup from the tip's description, image, name and URL-decoded deeplink, records
     * tracking data, and schedules the dismissal.
     */
    public final void showStatusGuide(ResourceTip guide) {
        try {
            if (isFragmentVisible()) {
                WeakReference<Fragment> weakReference = profileFragmentRef;
                Fragment fragment = weakReference != null ? weakReference.get() : null;
                if (fragment != null) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        if (!(context instanceof Activity)) {
                            return;
                        }
                        boolean isResourceType = CapaNoteGuideManger.INSTANCE.isResourceType(guide);
                        // Resource tips pass false as show's first argument and entrance tips pass
                        // true; progress is not taken from guideProgress here.
                        statusPopupRef = new SoftReference<>(new NoteStatusGuideView((Activity) context, guide.getDesc(), guide.getImageUrl(), guide.getName(), 0, 16, null).show(!isResourceType, URLDecoder.decode(guide.getDeeplink(), "UTF-8")));
                        guideShowing = true;
                        TrackingHelper.INSTANCE.onGuideShown();
                        TrackingHelper.INSTANCE.setGuideDeeplink(URLDecoder.decode(guide.getDeeplink(), "UTF-8"));
                        TrackingHelper.INSTANCE.setGuideId(guide.getId());
                        // Only entrance guides count toward the showCount cap that
                        // NoteGuideFetchTask checks.
                        if (!isResourceType) {
                            GuideCountStore.INSTANCE.incrementEntranceGuideShowCount(guide.getId());
                        }
                        // The popup closes after 7 s, while the tracked deeplink stays set until
                        // 17 s, ten seconds longer.
                        DelayUtils.postDelayed(7000, DismissFragmentPopupTask.INSTANCE);
                        DelayUtils.postDelayed(17000, ClearDeeplinkTask.INSTANCE);
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * For example, lastGuideTime 10,000 and now 10,500 gives 500 < 1000, so guides are suppressed;
     * at 11,000 they are not.
     */
    public final boolean isSuppressed() {
        if (suppressed) {
            return true;
        }
        return System.currentTimeMillis() - lastGuideTime < 1000;
    }

    /**
     * Only the drawer status action is handled; opening the drawer closes the reminder popup, and
     * the flag blocks new reminders until the drawer closes.
     */
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        if (TextUtils.equals(intent.getAction(), "com.lorvodex.xhs.index.drawer.status.changed.action")) {
            drawerOpen = intent.getBooleanExtra("arg_drawer_status", false);
            if (drawerOpen) {
                CapaNoteGuideManger.INSTANCE.dismissNotePopup();
            }
        }
    }

    // Rethrows checked exceptions (such as from URLDecoder.decode) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
        /**
         * Only the index activity drives guides; it prefetches the home list and listens for
         * drawer changes through the local broadcast manager.
         */
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (!CollectionInjector.isIndexActivity(activity)) {
                return;
            }
            CapaNoteGuideManger.INSTANCE.prefetchGuides(activity);
            if (activity != null) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.lorvodex.xhs.index.drawer.status.changed.action");
                LocalBroadcastManager.getInstance(activity).registerReceiver(CapaNoteGuideManger.INSTANCE, intentFilter);
            }
        }

        /**
         * Unregisters the singleton receiver that onActivityCreated registered.
         */
        public void onActivityDestroyed(Activity activity) {
            if (CollectionInjector.isIndexActivity(activity) && activity != null) {
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(CapaNoteGuideManger.INSTANCE);
            }
        }

        /**
         * Leaving the index activity closes the reminder popup and drops its reference; the status
         * popup is left to its own timer.
         */
        public void onActivityPaused(Activity activity) {
            if (CollectionInjector.isIndexActivity(activity)) {
                CapaNoteGuideManger capaNoteGuideManger = CapaNoteGuideManger.INSTANCE;
                SoftReference<PopupWindow> softReference = CapaNoteGuideManger.notePopupRef;
                capaNoteGuideManger.dismissPopup(softReference != null ? softReference.get() : null);
                SoftReference<PopupWindow> softReference2 = CapaNoteGuideManger.notePopupRef;
                if (softReference2 != null) {
                    softReference2.clear();
                }
                CapaNoteGuideManger.notePopupRef = null;
            }
        }

        public void onActivityResumed(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }
    }

    public static final class GuideListConsumer<T> implements Consumer<List<ResourceTip>> {
        public static final GuideListConsumer INSTANCE = new GuideListConsumer();

        /**
         * Sorted in place ascending by weight, so NoteGuideFetchTask, walking from the end, meets
         * the heaviest first; lists of size 0 or 1 are left as they are.
         */
        public final void accept(List<ResourceTip> resourceTip) {
            CapaNoteGuideManger.guideList = resourceTip;
            List<ResourceTip> currentList = CapaNoteGuideManger.guideList;
            if (currentList != null && currentList.size() > 1) {
                CollectionsKt.sortWith(currentList, new WeightComparator());
            }
        }
    }

    public static final class GuideListErrorConsumer<T> implements Consumer<Throwable> {
        public static final GuideListErrorConsumer INSTANCE = new GuideListErrorConsumer();

        public final void accept(Throwable th) {
        }
    }

    public static final class ReminderConsumer<T> implements Consumer<UserSummary> {
        public static final ReminderConsumer INSTANCE = new ReminderConsumer();

        /**
         * A non-null response immediately tries the reminder popup, which still checks the drawer,
         * visibility and frequency.
         */
        public final void accept(UserSummary userSummary) {
            CapaNoteGuideManger.guideConfig = userSummary;
            if (CapaNoteGuideManger.guideConfig != null) {
                CapaNoteGuideManger.INSTANCE.showReminderGuide();
            }
        }
    }

    public static final class ReminderErrorConsumer<T> implements Consumer<Throwable> {
        public static final ReminderErrorConsumer INSTANCE = new ReminderErrorConsumer();

        public final void accept(Throwable th) {
        }
    }

    public static final class DismissPopupTask implements Runnable {
        public static final DismissPopupTask INSTANCE = new DismissPopupTask();

        /**
         * Runs 7 s after showReminderGuide; the guarded dismiss does nothing when the popup is
         * already gone.
         */
        public final void run() {
            CapaNoteGuideManger capaNoteGuideManger = CapaNoteGuideManger.INSTANCE;
            SoftReference<PopupWindow> softReference = CapaNoteGuideManger.notePopupRef;
            capaNoteGuideManger.dismissPopup(softReference != null ? softReference.get() : null);
            SoftReference<PopupWindow> softReference2 = CapaNoteGuideManger.notePopupRef;
            if (softReference2 != null) {
                softReference2.clear();
            }
            CapaNoteGuideManger.notePopupRef = null;
        }
    }

    public static final class DismissFragmentPopupTask implements Runnable {
        public static final DismissFragmentPopupTask INSTANCE = new DismissFragmentPopupTask();

        /**
         * Same as DismissPopupTask, but for the status guide popup from showStatusGuide.
         */
        public final void run() {
            CapaNoteGuideManger capaNoteGuideManger = CapaNoteGuideManger.INSTANCE;
            SoftReference<PopupWindow> softReference = CapaNoteGuideManger.statusPopupRef;
            capaNoteGuideManger.dismissPopup(softReference != null ? softReference.get() : null);
            SoftReference<PopupWindow> softReference2 = CapaNoteGuideManger.statusPopupRef;
            if (softReference2 != null) {
                softReference2.clear();
            }
            CapaNoteGuideManger.statusPopupRef = null;
        }
    }

    public static final class ClearDeeplinkTask implements Runnable {
        public static final ClearDeeplinkTask INSTANCE = new ClearDeeplinkTask();

        /**
         * Clears the deeplink that showStatusGuide handed to TrackingHelper.
         */
        public final void run() {
            TrackingHelper.INSTANCE.setGuideDeeplink((String) null);
        }
    }

    public static final class NoteGuideFetchTask implements Runnable {
        /**
         * Chooses the path in run; onProfileFragmentVisible passes its logged argument here.
         */
        private final boolean cached;

        public NoteGuideFetchTask(boolean cached) {
            this.cached = cached;
        }

        public final void run() {
            List<ResourceTip> guides;
            // Reminder path: fetch the config and let ReminderConsumer decide whether to show it.
            if (!this.cached) {
                Observable observable = XhsApi.Companion.getJarvisApi(NoteGuideService.class).noteGuide().subscribeOn(RxSchedulers.background()).observeOn(AndroidSchedulers.mainThread());
                Intrinsics.checkExpressionValueIsNotNull(observable, "XhsApi.getJarvisApi(Note…dSchedulers.mainThread())");
                Object proxy = observable.as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND));
                Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
                ((ObservableSubscribeProxy) proxy).subscribe(ReminderConsumer.INSTANCE, ReminderErrorConsumer.INSTANCE);
            } else if (CapaNoteGuideManger.guideList != null && (guides = CapaNoteGuideManger.guideList) != null) {
                // 86,400,000 ms is 24 hours: nothing is shown if a guide was shown within the last
                // day.
                if (System.currentTimeMillis() - TrackingHelper.INSTANCE.getLastGuideTime() < 86400000) {
                    return;
                }
                // guides are sorted by ascending weight, so the heaviest is tried first
                int size = guides.size() - 1;
                // An empty list gives size -1, so nothing is shown.
                if (size >= 0) {
                    do {
                        // A resource tip matches only when albumGuideManager's check for its type
                        // accepts the tip's condition; the first match is shown and ends the walk.
                        boolean conditionMet = (Intrinsics.areEqual((Object) guides.get(size).getType(), (Object) "res_count")) && albumGuideManager.matchesCount(guides.get(size).getCondition()) || ((Intrinsics.areEqual((Object) guides.get(size).getType(), (Object) "res_added")) && albumGuideManager.matchesAdded(guides.get(size).getCondition())) || ((Intrinsics.areEqual((Object) guides.get(size).getType(), (Object) "res_modified")) && albumGuideManager.matchesModified(guides.get(size).getCondition()));
                        if (conditionMet) {
                            CapaNoteGuideManger.INSTANCE.showStatusGuide(guides.get(size));
                            return;
                        } else if (CapaNoteGuideManger.INSTANCE.isResourceType(guides.get(size)) || guides.get(size).getShowCount() <= GuideCountStore.INSTANCE.getEntranceGuideShowCount(guides.get(size).getId()) || TrackingHelper.INSTANCE.isGuideBlocked(guides.get(size).getId()) || (Intrinsics.areEqual((Object) guides.get(size).getName(), (Object) "birthday") && TrackingHelper.INSTANCE.isTypeBlocked(1))) {
                            size--;
                        } else {
                            // The first entrance tip that is still under its cap and not blocked
                            // is shown, and lighter tips after it are never checked.
                            CapaNoteGuideManger.INSTANCE.showStatusGuide(guides.get(size));
                            return;
                        }
                    } while (0 <= size);
                }
            }
        }
    }

}
