package app.feed.performance.lag.binding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lorvodex.android.performance.monitor.XYLagMonitor;

/**
 * Ties the lag monitor to a page's lifecycle: it runs while the page is resumed. Written from its caller
 * (LagMonitorKt.matrixRegister); the page name is what the monitor reports under.
 */
public final class LagMonitorBinder {
    private LagMonitorBinder() {
    }

    public static void bind(final XYLagMonitor monitor, LifecycleOwner owner, String pageName) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                monitor.startMonitor();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                monitor.stopMonitor();
            }
        });
    }
}
