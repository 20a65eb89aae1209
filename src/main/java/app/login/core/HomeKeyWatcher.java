/*
 * Listens for the system close-dialogs and screen-off broadcasts and forwards them to one shared
 * callback, which receives a reason string and whether it was the home key. All state is static:
 * one pair of receivers registered on the application context, the current callback and a
 * reference count. Callers use start and decrementRef to count users, and stop unregisters once
 * the count is below 1. Each broadcast also calls PageExitWatcher.instance.suppress() before the
 * callback runs.
 */
package app.login.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ui.helper.GrowthLogger;

public final class HomeKeyWatcher {
    public static final HomeKeyWatcher INSTANCE = new HomeKeyWatcher();

    public static final IntentFilter closeDialogFilter = new IntentFilter();

    public static final IntentFilter screenOffFilter = new IntentFilter();

    public static HomeKeyWatcher.ScreenOffReceiver screenOffReceiver;

    /**
     * Replaced by every start or registerReceivers call, so only the most recent caller is
     * notified; it is set to null on unregister.
     */
    public static Function2<? super String, ? super Boolean, Unit> callback;

    public static HomeKeyWatcher.CloseDialogReceiver closeDialogReceiver;

    /**
     * Only start raises this and only decrementRef lowers it; stop reads it but never changes it.
     */
    public static int refCount = 0;

    static {
        closeDialogFilter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        screenOffFilter.addAction("android.intent.action.SCREEN_OFF");
    }

    // Gives the receivers access to the currently registered callback.
    public static final Function2 getCallback(HomeKeyWatcher instance) {
        return callback;
    }

    public final void registerReceivers(Context context,
                                        Function2<? super String, ? super Boolean, Unit> callback) {
        HomeKeyWatcher.callback = callback;
        // Receivers are created only when neither one exists yet, so repeated calls just replace
        // the callback.
        if (closeDialogReceiver == null && screenOffReceiver == null) {
            if (context != null) {
                closeDialogReceiver = new HomeKeyWatcher.CloseDialogReceiver();
                screenOffReceiver = new HomeKeyWatcher.ScreenOffReceiver();

                // Registration uses the application context rather than the passed one, so the
                // receivers outlive the caller's activity until unregisterReceivers runs.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    applicationContext.registerReceiver(closeDialogReceiver, closeDialogFilter);
                }

                applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    applicationContext.registerReceiver(screenOffReceiver, screenOffFilter);
                }
            }
        }
    }

    public final void unregisterReceivers(Context context) {
        // The callback is cleared first, so broadcasts that arrive before unregistering finishes
        // reach no listener.
        callback = null;
        try {
            if (closeDialogReceiver != null) {
                if (context != null) {
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        applicationContext.unregisterReceiver(closeDialogReceiver);
                    }
                }

                // The field is cleared even when context is null and nothing was unregistered, so
                // a later registerReceivers creates new receivers.
                closeDialogReceiver = null;
            }

            if (screenOffReceiver != null) {
                if (context != null) {
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        applicationContext.unregisterReceiver(screenOffReceiver);
                    }
                }

                screenOffReceiver = null;
            }
        } catch (IllegalArgumentException e) {
            GrowthLogger.INSTANCE.logException(e);
        }

    }

    public final void start(Context context,
                            Function2<? super String, ? super Boolean, Unit> callback) {
        HomeKeyWatcher.callback = callback;
        // Only the first start (count going from 0 to 1) registers receivers; later calls only
        // replace the callback. Two start calls leave refCount at 2 with the receivers registered
        // once.
        ++refCount;
        if (refCount > 1) {
            return;
        }
        registerReceivers(context, callback);
    }

    public final void stop(Context context) {
        // stop does nothing while refCount is 1 or more, so decrementRef must run first. After one
        // start, decrementRef brings the count to 0 and stop then unregisters.
        if (refCount >= 1) {
            return;
        }
        unregisterReceivers(context);
    }

    public final void decrementRef() {
        --refCount;
    }


    public static final class CloseDialogReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            if (context != null) {
                if (intent == null) {
                    return;
                }

                // Suppression runs for every non-null intent, before the action is checked.
                PageExitWatcher.instance.suppress();
                if (!Intrinsics.areEqual("android.intent.action.CLOSE_SYSTEM_DIALOGS", intent.getAction())) {
                    return;
                }
                String reason = intent.getStringExtra("reason");
                if (reason != null) {

                    Function2 listener = HomeKeyWatcher.getCallback(HomeKeyWatcher.INSTANCE);
                    if (listener != null) {
                        // The second argument is true only when the reason is exactly "homekey";
                        // broadcasts without a reason extra are dropped.
                        Unit invokeResult = (Unit) listener.invoke(reason, Intrinsics.areEqual("homekey", reason));
                    }
                }
            }
        }
    }

    public static final class ScreenOffReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            if (context != null) {
                if (intent == null) {
                    return;
                }

                PageExitWatcher.instance.suppress();
                if (Intrinsics.areEqual("android.intent.action.SCREEN_OFF", intent.getAction())) {

                    Function2 listener = HomeKeyWatcher.getCallback(HomeKeyWatcher.INSTANCE);
                    if (listener != null) {
                        // Screen-off always reports the reason "screen_off" with the home-key flag
                        // false.
                        Unit invokeResult = (Unit) listener.invoke("screen_off", false);
                    }
                }
            }
        }

    }

}
