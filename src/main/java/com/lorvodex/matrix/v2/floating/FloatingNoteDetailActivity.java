/*
 * Activity for a floating note detail whose content comes from a ViewLinker built by
 * FloatingNoteBuilder with a new FloatingNoteDetailComponent. It keeps a lazily created map of
 * found views, which _$_clearFindViewByIdCache empties.
 */
package com.lorvodex.matrix.v2.floating;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import java.util.HashMap;

import lorvodex.lifecycle.linker.ViewLinker;
import app.matrix.floating.activity.FloatingNoteBuilder;

public final class FloatingNoteDetailActivity extends XhsActivity {
    public HashMap viewCache;

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
        return (new FloatingNoteBuilder(new FloatingNoteDetailComponent())).build(parentViewGroup, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag already holds while the base class's creation
        // runs.
        this.setHandleStatusBar(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // The map does not exist yet if no lookup has happened.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}
