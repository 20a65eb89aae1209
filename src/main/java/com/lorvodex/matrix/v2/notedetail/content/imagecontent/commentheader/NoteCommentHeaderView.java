/*
 * A linear layout that hands out typed references to its child views (a relative layout and three
 * text views) and loads a user's avatar into an avatar child. Every accessor and setMyUserAvatar
 * goes through _$_findCachedViewById, which fills a lazily created id-to-view map. The children
 * must therefore already be inflated when each id is first looked up.
 */
package com.lorvodex.matrix.v2.notedetail.content.imagecontent.commentheader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvodex.account.entities.UserInfo;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.AvatarView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NoteCommentHeaderView extends LinearLayout {
    /**
     * Maps a view id to the child found for it, and stays null until the first cached lookup.
     */
    public HashMap _$_findViewCache;

    public NoteCommentHeaderView(Context context) {
        // Mask 6 passes a null AttributeSet and a default style of 0 to the three-argument
        // constructor.
        this(context, null, 0, 6, null);
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default.
    public NoteCommentHeaderView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public NoteCommentHeaderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public NoteCommentHeaderView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Looks up a child view by id once and caches it.
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // A miss stores null for the id, but get then returns null again, so a missing id is
        // searched anew on every call instead of being remembered.
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public final RelativeLayout getAccountUserLayout() {
        // The cast requires the view with this id to be a RelativeLayout, and any other type
        // throws ClassCastException; the text-view getters below follow the same rule for
        // TextView.
        return (RelativeLayout) _$_findCachedViewById(R.id.accountUserLayout);
    }

    public final TextView getCommentCountTV() {
        return (TextView) _$_findCachedViewById(R.id.noteCommentCountTV);
    }

    public final TextView getCommentManagerTV() {
        return (TextView) _$_findCachedViewById(R.id.noteCommentManageTV);
    }

    public final TextView getCommentManagerTVExp() {
        return (TextView) _$_findCachedViewById(R.id.noteCommentHintTVExp);
    }

    public final void setMyUserAvatar(UserInfo userInfo) {
        Intrinsics.checkParameterIsNotNull(userInfo, "userInfo");
        AvatarView avatarView = (AvatarView) _$_findCachedViewById(R.id.accountUserAvatarView);
        // The avatar value from userInfo is turned into an image by buildAvatarImage before
        // loading. Mask 14 (2+4+8) sets the bits for the three arguments after the image, so those
        // take the callee's defaults.
        AvatarView.loadAvatar$default(avatarView, avatarView.buildAvatarImage(userInfo.getAvatar()), null, null, null, 14, null);
    }
}
