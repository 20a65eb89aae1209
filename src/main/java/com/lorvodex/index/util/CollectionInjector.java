package com.lorvodex.index.util;

import android.app.Activity;

import com.lorvodex.android.index.IndexActivity;

/** Tells whether an activity is the app's home (index) screen. */
public final class CollectionInjector {

    private CollectionInjector() {
    }

    public static boolean isIndexActivity(Activity activity) {
        return activity instanceof IndexActivity;
    }
}
