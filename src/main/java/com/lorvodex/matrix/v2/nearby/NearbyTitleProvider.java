/*
 * Supplies the nearby tab's title: the name stored under key tab in the kv_nearby_tab store if it
 * is non-empty, otherwise the same-city string resource.
 */
package com.lorvodex.matrix.v2.nearby;

import android.content.Context;

import com.lorvodex.matrix.R;

import app.core.utils.storage.KeyValueStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NearbyTitleProvider extends Lambda<String> implements Function0<String> {
    public final Context context;

    public NearbyTitleProvider(Context context) {
        super(0);
        this.context = context;
    }

    public final String invoke() {
        String defaultValue = "";
        // The empty default also serves as the missing-key value, so an absent key and a stored
        // empty name both fall through to the resource string.
        String nearbyName = KeyValueStore.getStore("kv_nearby_tab").getString("tab", defaultValue);
        boolean isNotEmpty;
        Intrinsics.checkExpressionValueIsNotNull(nearbyName, "nearbyName");

        if (nearbyName.length() > 0) {
            isNotEmpty = true;
        } else {
            isNotEmpty = false;
        }

        if (isNotEmpty) {
            return nearbyName;
        } else {
            return context.getResources().getString(R.string.matrix_nearby_same_city);
        }
    }
}
