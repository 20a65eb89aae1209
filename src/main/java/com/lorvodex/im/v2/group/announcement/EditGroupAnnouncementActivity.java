/*
 * Hosts the edit group announcement screen. createLinker builds the screen's view linker through
 * EditGroupAnnouncementBuilder with an empty dependency module, and a lazily created map caches
 * views looked up by id.
 */
package com.lorvodex.im.v2.group.announcement;

import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import java.util.HashMap;

import app.group.announcement.EditGroupAnnouncementBuilder;
import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.Intrinsics;

public final class EditGroupAnnouncementActivity extends XhsActivity {
    /**
     * Stays null until the first lookup, and its keys are view ids boxed as Integer.
     */
    public HashMap _$_findViewCache;

    /**
     * Empties the cache so later lookups search the view hierarchy again, and does nothing if no
     * lookup ever created the map.
     */
    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for the id, or else calls findViewById and stores the result. A null
     * result is stored too, but get then returns null, so the search runs again on the next call.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Each call makes a new module and builder, and build receives the parent group and this
     * activity.
     */
    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        return new EditGroupAnnouncementBuilder(new EditGroupAnnouncementModule()).build(viewGroup, this);
    }
}
