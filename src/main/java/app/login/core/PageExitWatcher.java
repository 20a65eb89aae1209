/*
 * Detects that the user left a tracked page by some way other than going back. startExitWatch
 * schedules a check three seconds later. If the same page is still in front and nothing suppressed
 * the check, it records an "exit_other" event for the splash page, the welcome page or the given
 * page code. The static monitoring and suppressed flags and the single timeoutSubscription are
 * shared state: each new watch disposes the previous timer, and each check resets suppressed and
 * disposes its timer. In retracing mode no timer is set; home-key receivers are registered
 * instead, and exitWithReason unregisters them for any reason except "exit_back".
 */
package app.login.core;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.login.activity.WelcomeActivity;
import com.lorvodex.utils.XYUtilsCenter;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.login.common.ActivityNames;
import ui.helper.GrowthLogger;
import app.login.state.LoginTracker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PageExitWatcher {
    public static volatile boolean monitoring;
    public static volatile boolean suppressed;
    public static Disposable timeoutSubscription;
    public static final PageExitWatcher instance;

    static {
        PageExitWatcher watcher = new PageExitWatcher();
        instance = watcher;
        // Monitoring is on from class load until startExitWatch is called with pageRetracing true.
        monitoring = true;
    }


    public final void startExitWatch(boolean pageRetracing, String currentActivity, Function2<? super String, ? super Boolean, Unit> callback, final String pageCode) {
        Disposable subscription;

        // Example: pageRetracing true turns monitoring off, clears suppressed, registers the
        // receivers and disposes the old timer without setting a new one. pageRetracing false
        // turns monitoring on and schedules a new three-second check.
        monitoring = !pageRetracing;

        if (pageRetracing) {
            suppressed = false;
            HomeKeyWatcher.INSTANCE.registerReceivers(XYUtilsCenter.getApp(), callback);
        }

        // Disposes any earlier pending check so only one is scheduled at a time.
        subscription = timeoutSubscription;

        if (subscription != null) {
            subscription.dispose();
        }

        if (monitoring) {
            // Emits currentActivity after 3000 ms on the Android main thread, where
            // PageCheckConsumer compares it with the activity then in front.
            Observable observable = Observable.fromCallable((Callable) (new CurrentPageCallable(currentActivity)))
                    .delay(3000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());


            ObservableSubscribeProxy proxy = (ObservableSubscribeProxy) observable.as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND));

            final PageCheckConsumer pageCheckConsumer = new PageCheckConsumer(currentActivity, pageCode);

            PageCheckErrorConsumer errorConsumer = PageCheckErrorConsumer.instance;

            timeoutSubscription = proxy.subscribe((Consumer) pageCheckConsumer, (Consumer) errorConsumer);
        }
    }

    public final boolean isMonitoring() {
        return monitoring;
    }

    public final boolean isSuppressed() {
        return suppressed;
    }

    public final void setSuppressed(boolean value) {
        suppressed = value;
    }

    /**
     * Sets the flag the pending check reads, so that check records nothing; the check itself
     * resets the flag afterwards.
     */
    public final void suppress() {
        suppressed = true;
    }

    /**
     * Any reason other than "exit_back" unregisters the home-key receivers that retracing mode
     * registered.
     */
    public final void exitWithReason(String reason) {
        if (Intrinsics.areEqual((Object) reason, (Object) "exit_back")) {
            return;
        }
        HomeKeyWatcher.INSTANCE.unregisterReceivers(XYUtilsCenter.getApp());
    }

    /**
     * PageCheckConsumer consults this, so an ignored page never produces an exit event.
     */
    public final boolean isIgnoredPage(String pageName) {

        // Ignores the router page and any page whose name does not contain "com.lorvodex".
        return Intrinsics.areEqual((Object) pageName, (Object) "com.lorvodex.xhs.routers.RouterPage") || !StringsKt.startsWith(pageName, "com.lorvodex", false);
    }

    public static final class CurrentPageCallable implements Callable {
        private final String pageName;

        public CurrentPageCallable(String pageName) {
            this.pageName = pageName;
        }

        public final String call() {
            return this.pageName;
        }
    }

    public static final class PageCheckConsumer<T> implements Consumer<String> {
        final String pageCode;
        final String currentActivity;

        PageCheckConsumer(String currentActivity, String pageCode) {
            this.currentActivity = currentActivity;
            this.pageCode = pageCode;
        }

        public void accept(String it) {
            this.onCurrentPage(it);
        }

        public final void onCurrentPage(String pageName) {

            // A check records nothing when it is suppressed, when monitoring was turned off, when
            // the name is empty, when another activity is now in front, or when the page is
            // ignored.
            if (!PageExitWatcher.instance.isSuppressed() && PageExitWatcher.instance.isMonitoring()) {
                if (pageName.length() > 0) {

                    if (Intrinsics.areEqual((Object) pageName, (Object) ActivityNames.getCurrentActivityName()) && !PageExitWatcher.instance.isIgnoredPage(pageName)) {
                        String currentActivity = this.currentActivity;

                        if (Intrinsics.areEqual((Object) currentActivity, (Object) "com.lorvodex.xhs.activity.SplashActivity")) {
                            LoginTracker.INSTANCE.trackSplashExit("exit_other");
                        } else if (Intrinsics.areEqual((Object) currentActivity, (Object) WelcomeActivity.class.getName())) {
                            LoginTracker.INSTANCE.trackWelcomeExit("exit_other");
                        } else {
                            LoginTracker.INSTANCE.trackExit(this.pageCode, "exit_other");
                        }
                    }
                }
            }

            // Runs whatever the outcome, so one suppress() covers only one check, and releases the
            // finished timer.
            PageExitWatcher.instance.setSuppressed(false);

            Disposable subscription = PageExitWatcher.timeoutSubscription;

            if (subscription != null) {
                subscription.dispose();
            }
        }
    }

    public static final class PageCheckErrorConsumer<T> implements Consumer<Throwable> {
        public static final PageCheckErrorConsumer instance;

        private PageCheckErrorConsumer() {
        }

        static {
            PageCheckErrorConsumer consumer = new PageCheckErrorConsumer<>();
            instance = consumer;
        }

        public void accept(Throwable it) {
            this.onError(it);
        }

        /**
         * Releases the timer and logs the error through GrowthLogger; suppressed is left as it
         * was.
         */
        public final void onError(Throwable it) {
            Disposable subscription = PageExitWatcher.timeoutSubscription;

            if (subscription != null) {
                subscription.dispose();
            }

            GrowthLogger logger = GrowthLogger.INSTANCE;

            logger.logException(it);
        }
    }
}
