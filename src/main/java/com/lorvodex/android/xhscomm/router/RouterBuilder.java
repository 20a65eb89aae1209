/*
 * Collects extras for one link, turns the link into an Intent through the Routers table, and
 * starts it. getIntent resolves the route to an activity and merges, in rising priority, the
 * link's query parameters, the route's path variables and the extras given here. It adds the raw
 * link under Routers.KEY_RAW_URL unless a caller set that key. open first offers the link to a
 * module opener registered for its route and starts the row's activity itself only when there is
 * none or the opener declines; openInFragment always starts the activity for a fragment result.
 */
package com.lorvodex.android.xhscomm.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Map;

/**
 * One deep link being opened: the extras to give the screen, then open. open returns false when no
 * screen in the build handles the link.
 */
public final class RouterBuilder {
    private static final String TAG = "Routers";

    /**
     * A null link becomes the empty string, so Uri.parse never receives null; the empty route
     * matches no row.
     */
    private final String link;
    /**
     * Caller extras, merged last so they override values taken from the link itself.
     */
    private final Bundle extras = new Bundle();

    RouterBuilder(String link) {
        this.link = link == null ? "" : link;
    }

    public RouterBuilder with(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    public RouterBuilder withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public RouterBuilder withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public RouterBuilder withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public RouterBuilder withFloat(String key, float value) {
        extras.putFloat(key, value);
        return this;
    }

    public RouterBuilder withParcelable(String key, Parcelable value) {
        extras.putParcelable(key, value);
        return this;
    }

    public RouterBuilder withParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
        extras.putParcelableArrayList(key, value);
        return this;
    }

    /** The Intent for the screen the link names, or null when none in the build handles it. */
    public Intent getIntent(Context context) {
        Uri uri = Uri.parse(link);
        Map.Entry<Class<? extends Activity>, Map<String, String>> row = Routers.resolve(uri);
        if (row == null) {
            return null;
        }
        Intent intent = new Intent(context, row.getKey());
        Bundle all = new Bundle();
        // Opaque URIs have no query to read, and getQueryParameterNames throws on them.
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                all.putString(name, uri.getQueryParameter(name));
            }
        }
        for (Map.Entry<String, String> var : row.getValue().entrySet()) {
            all.putString(var.getKey(), var.getValue());
        }
        all.putAll(extras);
        // A caller-supplied raw URL is kept; otherwise the link exactly as given is stored.
        if (!all.containsKey(Routers.KEY_RAW_URL)) {
            all.putString(Routers.KEY_RAW_URL, link);
        }
        intent.putExtras(all);
        intent.setData(uri);
        return intent;
    }

    public boolean open(Context context) {
        return open(context, -1);
    }

    /** Starts the screen; with a requestCode >= 0 and an Activity, for a result. */
    public boolean open(Context context, int requestCode) {
        // A null context gives no intent and is logged and answered like an unknown link.
        Intent intent = context == null ? null : getIntent(context);
        if (intent == null) {
            Log.w(TAG, "no screen for " + link);
            return false;
        }
        // The opener is consulted only after a row was found, so a route with an opener still
        // needs a row. The opener gets the merged extras, not the Intent.
        Routers.Opener opener = Routers.openerOf(Uri.parse(link));
        if (opener != null && opener.open(context, intent.getExtras(), requestCode)) {
            return true;
        }
        // Only an Activity can start a screen for a result, and only with a requestCode of 0 or
        // more; the one-argument open passes -1.
        if (context instanceof Activity) {
            if (requestCode >= 0) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        } else {
            // Starting an activity from a non-Activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return true;
    }

    /** Starts the screen for a result delivered to fragment. */
    public boolean openInFragment(Context context, Fragment fragment, int requestCode) {
        // No opener is consulted here: the row's activity always starts, so its result reaches
        // this fragment.
        Intent intent = context == null ? null : getIntent(context);
        if (intent == null) {
            Log.w(TAG, "no screen for " + link);
            return false;
        }
        fragment.startActivityForResult(intent, requestCode);
        return true;
    }
}
