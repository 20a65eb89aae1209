package app.login.state;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.lorvodex.android.xhscomm.router.Routers;

import java.lang.ref.WeakReference;

/**
 * Knows the page on screen, for the router (link) that the login trackers report when a call
 * names none: the link the resumed activity was opened with. Registered on the application at
 * start.
 */
public final class BoardSheetModule implements Application.ActivityLifecycleCallbacks {
    public static final BoardSheetModule instance = new BoardSheetModule();

    private WeakReference<Activity> resumed = new WeakReference<>(null);

    private BoardSheetModule() {
    }

    /** The resumed activity's link, "" when no activity is resumed or it was not opened by a link. */
    public final String currentRouter() {
        Activity activity = this.resumed.get();
        Intent intent = activity != null ? activity.getIntent() : null;
        String link = intent != null ? intent.getStringExtra(Routers.KEY_RAW_URL) : null;
        return link != null ? link : "";
    }

    /** The class name of the resumed activity, "" when no activity is resumed. */
    public final String currentActivityName() {
        Activity activity = this.resumed.get();
        return activity != null ? activity.getClass().getName() : "";
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.resumed = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (this.resumed.get() == activity) {
            this.resumed = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
