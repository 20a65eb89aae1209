/*
 * Reports each category tab of a tab layout once it becomes visible, running the checks on a
 * shared background handler thread. The constructor subscribes to the layout's tab-impression
 * events, which ask for an immediate check, and to its scroll changes, which ask for a check 500
 * ms later. Both requests go through the handler, so no check runs until initHandler has been
 * called. releaseHandler drops pending checks and detaches the handler. Each check walks a
 * snapshot of the tab list, reports newly visible tabs through TelmeRoTracker together with the
 * selected tab, and re-schedules itself while the scroll offset keeps changing.
 */
package app.explore.feed.track;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding3.view.RxView;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.matrix.telmero.entities.FeedCategoriesBean;
import com.lorvodex.redview.widgets.CustomWidthTabLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.notes.widgets.MatrixLogger;
import app.core.utils.rx.RxUtils;
import app.utils.rx.RxSchedulers;
import app.impression.ImpressionUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class TabImpressionMonitor {
    /**
     * One thread, started in the static initializer and shared by every monitor; nothing in this
     * class stops it.
     */
    public static HandlerThread backgroundThread;
    /**
     * Scroll offset seen at the end of the last check, used to tell whether the bar is still
     * moving.
     */
    int lastScrollX;
    public Handler handler;
    /**
     * Tabs already reported. Only the handler thread adds to it and nothing clears it, so each tab
     * is reported at most once per monitor. Membership relies on Category's equals and hashCode.
     */
    final HashSet<FeedCategoriesBean.Category> impressedTabs = new HashSet<>();
    CustomWidthTabLayout tabLayout;
    public final List<FeedCategoriesBean.Category> tabs;

    static {
        new Companion();
        HandlerThread thread = RxSchedulers.newHandlerThread("ImpressThing", 10);
        thread.start();
        backgroundThread = thread;
    }

    public final class ImpressionHandler extends Handler {
        public ImpressionHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Only message code 1 triggers a check, and both schedulers post that code.
            if (message.what != 1) {
                return;
            }
            // Report every visible tab once, together with the currently selected tab
            ArrayList<FeedCategoriesBean.Category> arrayList = new ArrayList<>(TabImpressionMonitor.this.getTabs());
            Iterator<FeedCategoriesBean.Category> iterator = arrayList.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                FeedCategoriesBean.Category tab = iterator.next();
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                try {
                    // The i-th tab of the layout is paired with the i-th list entry. A missing tab
                    // or custom view leaves visible null, and that entry is skipped.
                    TabLayout.Tab tabAt = TabImpressionMonitor.this.tabLayout.getTabAt(i);
                    Boolean visible = null;
                    if (tabAt != null) {
                        View customView = tabAt.getCustomView();
                        if (customView != null) {
                            visible = ImpressionUtils.isVisible(customView, 0.1f, false, 2, null);
                        }
                    }
                    int selectedTabPosition = TabImpressionMonitor.this.tabLayout.getSelectedTabPosition();
                    // The selected position must be inside the snapshot. getSelectedTabPosition
                    // returns -1 when no tab is selected, so the check waits until a tab is
                    // selected.
                    if (visible != null && !TabImpressionMonitor.this.impressedTabs.contains(tab) && visible && selectedTabPosition >= 0 && arrayList.size() > selectedTabPosition) {
                        TabImpressionMonitor.this.impressedTabs.add(tab);
                        TelmeRoTracker.Actions actions = TelmeRoTracker.INSTANCE;
                        actions.trackTabChange(tab, i, arrayList.get(selectedTabPosition), selectedTabPosition);
                    }
                } catch (Exception e) {
                    // A failure on one tab is logged and the loop moves on to the next tab.
                    MatrixLogger.logErrorThrowable(e);
                }
                i++;
            }
            // Keep checking while the tab bar is still scrolling
            if (TabImpressionMonitor.this.tabLayout.getScrollX() != TabImpressionMonitor.this.lastScrollX) {
                sendEmptyMessageDelayed(1, 500L);
                TabImpressionMonitor.this.lastScrollX = TabImpressionMonitor.this.tabLayout.getScrollX();
            }
            MatrixLogger.logInfoTagged("Egos", "handleMessage");
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }

    public TabImpressionMonitor(CustomWidthTabLayout customWidthTabLayout, ScopeProvider scopeProvider, List<FeedCategoriesBean.Category> list) {
        this.tabLayout = customWidthTabLayout;
        this.tabs = list;
        Observable tabImpressions = this.tabLayout.getTabImpression().observeOn(AndroidSchedulers.mainThread());
        RxUtils.subscribeWithScope(tabImpressions, scopeProvider, unit -> {
            sendImpressionCheck();
            return Unit.INSTANCE;
        });
        // A failure while setting up the scroll subscription is only logged, so the monitor still
        // works from tab-impression events.
        try {
            Observable scrollChanges = RxView.scrollChangeEvents(this.tabLayout).observeOn(AndroidSchedulers.mainThread());
            RxUtils.subscribeWithScope(scrollChanges, scopeProvider, event -> {
                scheduleImpressionCheck();
                return Unit.INSTANCE;
            });
        } catch (Throwable th) {
            MatrixLogger.logErrorThrowable(th);
        }
    }

    /**
     * Must run before any check can happen; until then handler is null and both schedulers do
     * nothing.
     */
    public final void initHandler() {
        Looper looper = backgroundThread.getLooper();
        this.handler = new ImpressionHandler(looper);
    }

    public final List<FeedCategoriesBean.Category> getTabs() {
        return this.tabs;
    }

    final void scheduleImpressionCheck() {
        Handler handler = this.handler;
        // Skipped while a check is already queued, so a burst of scroll events produces one check
        // 500 ms after the first event.
        if (handler != null && !handler.hasMessages(1)) {
            handler.sendEmptyMessageDelayed(1, 500L);
        }
    }

    final void sendImpressionCheck() {
        Handler handler = this.handler;
        if (handler != null) {
            // An immediate check, posted even if a delayed one is already queued.
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Removes queued checks and clears the field, so later events no longer schedule checks until
     * initHandler runs again.
     */
    public final void releaseHandler() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeMessages(1);
        }
        this.handler = null;
    }
}
