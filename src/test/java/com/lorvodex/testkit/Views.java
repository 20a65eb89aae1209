package com.lorvodex.testkit;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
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

    /** The adapter's rows shown in a vertical list as the activity's whole screen, laid out. */
    public static RecyclerView showList(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        layOut(list);
        return list;
    }

    /** Its rows laid out on the test's screen, its scroll listeners hear it scrolled down to its end; true, to be polled. */
    public static boolean scrolledToItsEnd(RecyclerView list) {
        layOut(list);
        List<RecyclerView.OnScrollListener> listeners = ReflectionHelpers.getField(list, "mScrollListeners");
        for (RecyclerView.OnScrollListener listener : new ArrayList<>(listeners)) {
            listener.onScrolled(list, 0, 10);
        }
        return true;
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
