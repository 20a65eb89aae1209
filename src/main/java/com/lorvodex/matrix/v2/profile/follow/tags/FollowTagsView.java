/*
 * A RecyclerView that supplies the localized "my followed tags" title through ViewTitled; every
 * convenience constructor funnels into the three-argument one, which only forwards to
 * RecyclerView.
 */
package com.lorvodex.matrix.v2.profile.follow.tags;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;

import matrix.card.view.ViewTitled;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FollowTagsView extends RecyclerView implements ViewTitled {
    public FollowTagsView(Context context) {
        // Mask 6 sets bits 2 and 4, so both attributeSet and defStyle take their defaults.
        this(context, null, 0, 6, null);
    }

    public FollowTagsView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributeSet and defaults only defStyle to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public FollowTagsView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    // Bits 2 and 4 of defaultsMask make attributeSet and defStyle fall back to null and 0.
    public FollowTagsView(Context context, AttributeSet attributeSet, int defStyle, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyle);
    }

    @Override
    public String getViewTitle() {
        String string = getContext().getResources().getString(R.string.matrix_my_follow_tag);
        return string;
    }
}
