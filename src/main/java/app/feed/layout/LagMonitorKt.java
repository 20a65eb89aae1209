/*
 * Kotlin extension functions that gate lag-monitor binding, starting and stopping on the matrix
 * lag-monitor feature flag. When the flag is off, each one does nothing past its null checks.
 */
package app.feed.layout;

import androidx.lifecycle.LifecycleOwner;

import com.lorvodex.android.performance.monitor.XYLagMonitor;

import app.creator.config.FeatureFlags;
import app.feed.performance.lag.binding.LagMonitorBinder;
import kotlin.jvm.internal.Intrinsics;

public final class LagMonitorKt {

    public static final void matrixRegister(XYLagMonitor xYLagMonitor, LifecycleOwner lifecycleOwner, String str) {
        Intrinsics.checkParameterIsNotNull(xYLagMonitor, "$this$matrixRegister");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        if (FeatureFlags.INSTANCE.isMatrixLagMonitorEnabled()) {
            // The instance bound is the one from XYLagMonitor.Companion.getInstance(), and the
            // receiver is only null-checked here. str is not checked and is passed on as is.
            LagMonitorBinder.bind(XYLagMonitor.Companion.getInstance(), lifecycleOwner, str);
        }
    }

    public static final void matrixStartMonitor(XYLagMonitor xYLagMonitor) {
        Intrinsics.checkParameterIsNotNull(xYLagMonitor, "$this$matrixStartMonitor");
        // The flag is read on each call, so start and stop follow its value at that moment,
        // whether or not matrixRegister ran while it was on.
        if (FeatureFlags.INSTANCE.isMatrixLagMonitorEnabled()) {
            xYLagMonitor.startMonitor();
        }
    }

    public static final void matrixStopMonitor(XYLagMonitor xYLagMonitor) {
        Intrinsics.checkParameterIsNotNull(xYLagMonitor, "$this$matrixStopMonitor");
        if (FeatureFlags.INSTANCE.isMatrixLagMonitorEnabled()) {
            xYLagMonitor.stopMonitor();
        }
    }
}
