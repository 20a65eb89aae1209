package com.lorvodex.testkit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/** View look-ups the tests share. */
public final class Views {
    private Views() {
    }

    /** The first ListView in the view's tree (a dialog's or a popup's menu), null when none. */
    public static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
