/*
 * An activity whose content is a FaceRecognitionBuilder router, which XhsActivity attaches in
 * onCreate; both the opening and closing transitions are turned off.
 */
package com.lorvodex.face.recognition;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import java.util.HashMap;

import lorvodex.lifecycle.linker.ViewLinker;

import app.facerecognition.FaceRecognitionBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class FaceRecognitionActivity extends XhsActivity {

    public HashMap cachedViews;

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the closing transition has no animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Zero animations here remove the opening transition.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
        Intrinsics.checkParameterIsNotNull(parentViewGroup, "parentViewGroup");
        // XhsActivity.onCreate calls this with the content view and adds the returned router's
        // view to it.
        return new FaceRecognitionBuilder(new FaceRecognitionLinkerFactory()).buildRouter(this, parentViewGroup);
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // Uses its own cachedViews map rather than XhsActivity's cache; a lookup that finds
        // nothing stores null, which reads as a miss, so that id is searched again next time.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View)this.cachedViews.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }
}
