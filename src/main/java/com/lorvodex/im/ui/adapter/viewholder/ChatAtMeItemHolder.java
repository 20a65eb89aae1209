/*
 * Holds the views of one chat item type built from a ChatCommonItemLayout. The shared header views
 * (avatar, name, push status, header and bottom hints) are looked up in the layout's common view,
 * which the base constructor also uses as the itemView. The description text comes from the
 * content view. Getters expose these views to whatever code binds the item.
 */
package com.lorvodex.im.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvodex.im.R;
import com.lorvodex.redview.AvatarView;

import chat.binder.ChatCommonItemLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ChatAtMeItemHolder extends ChatDynamicItemHolder {
    public final AvatarView avatarView;
    public final TextView userName;
    public final ImageView pushStatusView;
    public final LinearLayout headerHint;
    public final TextView headerToast;
    public final TextView bottomToast;
    public final TextView atmeDesc;

    public ChatAtMeItemHolder( ChatCommonItemLayout hacker) {
        super(hacker);
        Intrinsics.checkParameterIsNotNull(hacker, "hacker");
        // These casts have no null check, so a missing id leaves the field null. atmeDesc below is
        // taken from the content view and must exist, or the null check throws.
        this.avatarView = (AvatarView) hacker.getCommonView().findViewById(R.id.userAvatarView);
        this.userName = (TextView) hacker.getCommonView().findViewById(R.id.userName);
        this.pushStatusView = (ImageView) hacker.getCommonView().findViewById(R.id.pushStatusView);
        this.headerHint = (LinearLayout) hacker.getCommonView().findViewById(R.id.headerHint);
        this.headerToast = (TextView) hacker.getCommonView().findViewById(R.id.headerToast);
        this.bottomToast = (TextView) hacker.getCommonView().findViewById(R.id.bottomToast);

        View findViewById = hacker.getContentView().findViewById(R.id.atmeDesc);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "hacker.subView.findViewById(R.id.atmeDesc)");
        this.atmeDesc = (TextView) findViewById;

    }

    public final TextView getAtmeDesc() {
        return atmeDesc;
    }

    public final TextView getBottomToast() {
        return bottomToast;
    }

    public final LinearLayout getHeaderHint() {
        return headerHint;
    }

    public final TextView getHeaderToast() {
        return headerToast;
    }

    public final ImageView getPushStatusView() {
        return pushStatusView;
    }

    public final AvatarView getUserAvatarView() {
        return avatarView;
    }

    public final TextView getUserName() {
        return userName;
    }
}
