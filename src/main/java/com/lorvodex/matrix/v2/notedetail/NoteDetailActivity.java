/*
 * Hosts the note detail screen as an activity that also acts as a floating window host.
 * createLinker builds a dependency component with a FlagModule of false, hands it to
 * NoteDetailBuilder, and returns the linker that builder makes for the given parent group and this
 * activity. initState stores the manager it receives, and getFloatWindowManager returns that
 * stored manager. A lazily created map caches view lookups by id.
 */
package com.lorvodex.matrix.v2.notedetail;

import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import lorvodex.lifecycle.linker.ViewLinker;
import lib.base.floating.window.FloatWindowHost;
import lib.base.floating.window.FloatWindowManager;
import lib.base.floating.window.FloatWindowState;
import app.notedetail.di.NoteDetailBuilder;
import app.notedetail.di.DaggerFlagComponent;
import app.notedetail.di.FlagModule;
import app.notedetail.di.NoteDetailParentComponent;

public class NoteDetailActivity extends XhsActivity implements FloatWindowHost {

    /**
     * Written by initState and returned by getFloatWindowManager; it stays null until initState
     * runs, unless something sets this public field directly.
     */
    public FloatWindowManager stateManager;
    /**
     * Maps a view id, boxed as an Integer, to the view found for it; it is created on first
     * lookup.
     */
    public HashMap cachedViews;

    @Override
    public void _$_clearFindViewByIdCache() {
        // Clearing empties the cache but keeps the map, so later lookups fill the same instance
        // again.
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(id);
        // A miss calls findViewById. If that also returns null, the null is stored, and every
        // later call misses and searches again.
        if (view == null) {
            view = findViewById(id);
            this.cachedViews.put(id, view);
        }
        return view;
    }

    public void mute() {
        // Muting is left entirely to the interface's default implementation.
        FloatWindowHost.DefaultImpls.mute(this);
    }

    /**
     * Keeps the manager for later getFloatWindowManager calls, and always asks for the window to
     * be shown.
     */
    public FloatWindowState initState(FloatWindowManager stateManager) {
        Intrinsics.checkParameterIsNotNull(stateManager, "stateManager");
        this.stateManager = stateManager;

        return FloatWindowState.SHOW;
    }

    @Override
    public FloatWindowManager getFloatWindowManager() {
        return this.stateManager;
    }

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
        Intrinsics.checkParameterIsNotNull(parentViewGroup, "parentViewGroup");
        // Each call builds a new parent component, so no component state is shared between
        // linkers.
        NoteDetailParentComponent parentComponent = DaggerFlagComponent
                .createModuleBuilder()
                .flagModule(new FlagModule(false))
                .build();
        // The string only labels the value in the failure thrown if build() returned null.
        Intrinsics.checkExpressionValueIsNotNull(parentComponent, "DaggerActivityContainerC\u2026nerModule(false)).build()");
        NoteDetailBuilder builder = new NoteDetailBuilder(parentComponent);
        // Passes this activity with the parent group, so the built linker receives the activity as
        // its host.
        return builder.build(parentViewGroup, this);
    }

}
