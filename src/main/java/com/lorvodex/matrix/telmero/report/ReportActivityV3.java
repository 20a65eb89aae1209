/*
 * Hosts the report screen. The static launcher puts the note id, target id and channel tab index
 * into the intent and starts this activity for a result. When the framework asks for a linker, the
 * screen is built by ReportBuilder with a new ReportComponent. A lazily filled id-to-view cache
 * serves view lookups and can be cleared.
 */
package com.lorvodex.matrix.telmero.report;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import java.util.HashMap;

import app.explore.di.ReportBuilder;

import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class  ReportActivityV3 extends XhsActivity {
    /**
     * A single shared launcher instance that holds no state, so callers can use it from any
     * context.
     */
    public static final ReportLauncher launcher = new ReportLauncher(null);

    public static final class ReportLauncher {
        public ReportLauncher() {
        }

        public ReportLauncher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Activity activity,
                                String noteId,
                                String targetId,
                                int channelTabIndex) {
            Intrinsics.checkParameterIsNotNull(activity, "context");
            Intrinsics.checkParameterIsNotNull(noteId, "noteId");
            Intrinsics.checkParameterIsNotNull(targetId, "targetId");
            Intent intent = new Intent(activity, ReportActivityV3.class);
            intent.putExtra("id", noteId);
            intent.putExtra("target_id", targetId);
            intent.putExtra("channel_tab_index", channelTabIndex);
            // Callers must match request code 1024 in onActivityResult to receive this screen's
            // result.
            activity.startActivityForResult(intent, 1024);
        }
    }

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
        Intrinsics.checkParameterIsNotNull(parentViewGroup, "parentViewGroup");
        return new ReportBuilder(new ReportComponent())
                .build(parentViewGroup, this);
    }

    public HashMap _$_findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        // The cache may never have been created, so the clear is skipped while it is still null.
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        // A null result from findViewById is stored too, but it reads back as null, so the lookup
        // repeats on the next call.
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }

        return view;
    }
}
