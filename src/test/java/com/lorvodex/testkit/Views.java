package com.lorvodex.testkit;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvodex.matrix.R;

import java.util.function.Predicate;

/** View look-ups the tests share. */
public final class Views {
    private Views() {
    }

    /** Measures and lays the view out as a 1080x1920 screen, so that a RecyclerView binds the rows that fit in it. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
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

    /** The tree's first TextView (depth first) whose text is text, null when none; shownOnly: only a shown one. */
    public static TextView withText(View view, String text, boolean shownOnly) {
        return textView(view, shownOnly, text::equals);
    }

    /** As withText, for the first TextView whose text holds part. */
    public static TextView holding(View view, String part, boolean shownOnly) {
        return textView(view, shownOnly, shown -> shown.contains(part));
    }

    private static TextView textView(View view, boolean shownOnly, Predicate<String> match) {
        if (view instanceof TextView && (!shownOnly || view.isShown())
                && match.test(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), shownOnly, match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the launcher's tab whose title is the string title (each of its index_tabs children that shows it). */
    public static void tapTab(Activity launcher, int title) {
        ViewGroup tabs = launcher.findViewById(R.id.index_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (((TextView) tabs.getChildAt(i)).getText().toString().equals(launcher.getString(title))) {
                tabs.getChildAt(i).performClick();
            }
        }
    }
}
