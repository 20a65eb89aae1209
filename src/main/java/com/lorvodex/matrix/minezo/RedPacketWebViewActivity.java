/*
 * A see-through web page screen that loads a URL from its intent and shows it without open or
 * close animations. The companion's start builds the intent from a URL and two flags, and onCreate
 * reads them back. The URL goes through RouteHelper, the back flag decides whether Back is
 * swallowed, and the clear-top flag decides whether to subscribe to an event-bus event that closes
 * the screen. When stopped, it tells the floating-window manager it received in initState that it
 * is leaving.
 */
package com.lorvodex.matrix.minezo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lorvodex.android.xhscomm.event.Event;
import com.lorvodex.xhswebview.R;
import com.lorvodex.xywebview.activity.WebViewActivityV2;
import com.lorvodex.xywebview.activity.WebViewTranslucentActivity;

import java.util.HashMap;

import app.util.bus.EventBus;
import app.core.common.event.listener.EventListener;
import app.creator.config.FeatureFlags;
import lib.base.floating.window.FloatWindowHost;
import lib.base.floating.window.FloatWindowManager;
import lib.base.floating.window.FloatWindowState;
import lib.shared.router.util.RouteHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * 处理红包webview的跳转
 */

public final class RedPacketWebViewActivity extends WebViewTranslucentActivity
        implements FloatWindowHost, EventListener {
    /**
     * Id-to-view cache, filled by _$_findCachedViewById and null until the first lookup.
     */
    public HashMap _$_findViewCache;
    public static final class Companion {
        public Companion() {
        }

        /**
         * Default-argument bridge: bit 4 of mask resets eventBack to false and bit 8 resets
         * clearTop. For example, mask 12 ignores both passed values and starts with both false,
         * and mask 0 keeps them.
         */
        public static void start(RedPacketWebViewActivity.Companion companion, Context context, String url, boolean eventBack, boolean clearTop, int mask, Object marker) {
            if((mask & 4) != 0) {
                eventBack = false;
            }

            if((mask & 8) != 0) {
                clearTop = false;
            }

            companion.start(context, url, eventBack, clearTop);
        }

        public final void start(Context context, String url, boolean eventBack, boolean clearTop) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intent intent = new Intent(context, RedPacketWebViewActivity.class);
            // A non-Activity context has no task to join, so Android requires NEW_TASK to start an
            // activity from it.
            if(!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            if(clearTop) {
                // OR-ed onto the existing flags so NEW_TASK, if set above, is kept.
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }

            intent.putExtra("key_raw_url", url);
            intent.putExtra("key_event_back", eventBack);
            // The clear-top choice travels with the intent so that onCreate can decide whether to
            // listen for the close event.
            intent.putExtra("inappdialog_clear_top", clearTop);
            context.startActivity(intent);
        }
    }

    /**
     * Empty until onCreate reads the URL from the intent.
     */
    public String url = "";
    public FloatWindowManager stateManager;
    public static final RedPacketWebViewActivity.Companion Companion = new RedPacketWebViewActivity.Companion();
    public boolean eventBack;

    public void finish() {
        super.finish();
        // Passing 0, 0 turns off the exit animation; onCreate does the same for the entry.
        this.overridePendingTransition(0, 0);
    }

    public FloatWindowState initState(FloatWindowManager stateManager) {
        Intrinsics.checkParameterIsNotNull(stateManager, "stateManager");
        // Kept for onStop, which reports the leaving state; until this runs the field is null and
        // onStop reports nothing.
        this.stateManager = stateManager;
        return FloatWindowState.ENTER_TRANS_WEB_VIEW;
    }

    public FloatWindowManager getFloatWindowManager() {
        return FloatWindowHost.DefaultImpls.getFloatWindowManager(this);
    }

    public void mute() {
        FloatWindowHost.DefaultImpls.mute(this);
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed only when both the intent's event-back flag and the feature flag are
        // set; otherwise normal back handling runs.
        if (!eventBack || !FeatureFlags.shouldInterceptEventBack()) {
            super.onBackPressed();
        }
    }

    public void show404Page(String errMsg) {
        Intrinsics.checkParameterIsNotNull(errMsg, "errMsg");
        // A load error closes the screen instead of showing an error page.
        this.finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        RouteHelper routeHelper = RouteHelper.INSTANCE;
        Intrinsics.checkExpressionValueIsNotNull(this.getIntent(), "intent");
        // The URL and back flag are read, and the URL preloaded, before super.onCreate runs, so
        // the preload starts ahead of the base activity's setup.
        this.url = routeHelper.getUrl(this.getIntent());
        this.eventBack = this.getIntent().getBooleanExtra("key_event_back", false);
        WebViewActivityV2.Companion.preloadUrl(this.url);
        super.onCreate(savedInstanceState);
        this.overridePendingTransition(0, 0);
        this.hideNavi();
        this.toggleNativeLoading(true);
        // Both the container and the web view are made transparent so the screen behind shows
        // around the page content.
        LinearLayout wrapper = (LinearLayout)this.findViewById(R.id.webview_container_v2);
        if(wrapper != null) {
            wrapper.setBackgroundColor(Color.TRANSPARENT);
        }

        FrameLayout wv = this.getXyWebView();
        if(wv != null) {
            wv.setBackgroundColor(Color.TRANSPARENT);
        }

        // Applied only below Lollipop; newer versions keep the web view's default layer type.
        if(VERSION.SDK_INT < VERSION_CODES.LOLLIPOP) {
            wv = this.getXyWebView();
            if(wv != null) {
                wv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }

        if(this.getIntent().getBooleanExtra("inappdialog_clear_top", false)) {
            // Registered only when opened with clear-top, so only those instances close on this
            // event; onDestroy unregisters in every case.
            EventBus.register("event_bus_clear_top_finish", (EventListener)this);
        }
    }

    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister((EventListener)this);
    }

    public void onNotify(Event event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        String name;
        boolean empty;
        // A missing or empty action is ignored.
        if((name = event.getAction()) == null || name.length() == 0) {
            empty = true;
        } else {
            empty = false;
        }

        if(empty) {
            return;
        }

        String action = event.getAction();
        if(action == null) {
            return;
        }

        // The hash narrows the case and equals confirms it; any other action returns with no
        // effect.
        switch(action.hashCode()) {
            case -1866920877:
                if(action.equals("event_bus_clear_top_finish")) {
                    this.finish();
                }
            default:

                return;
        }
    }

    public void onStop() {
        super.onStop();
        // Null until initState runs; after that, the manager is told the web view is leaving each
        // time the screen stops.
        FloatWindowManager manager = this.stateManager;
        if(manager != null) {
            manager.updateState(FloatWindowState.LEAVING_TRANS_WEB_VIEW);
        }
    }


    /**
     * Clearing makes later lookups search the view tree again; before the first lookup there is
     * nothing to clear.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null){
            this._$_findViewCache.clear();
        }
    }

    /**
     * The first lookup of an id searches the view tree and stores the result; later calls return
     * the stored view. A null result is stored too, but because get then returns null, the next
     * call searches again.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view;
        if ((view = (View) this._$_findViewCache.get(id)) == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
