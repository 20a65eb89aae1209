/*
 * Holds the views of a chat row whose content is a single emoji shown in a text view. The
 * constructor finds the shared row chrome in the ChatCommonItemLayout's main view: sender avatar,
 * name, push status, header hint, header toast and bottom toast. It finds the emoji view in the
 * layout's sub view. There is no bind method here, so callers set every view through the getters
 * after construction.
 */
package com.lorvodex.im.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvodex.im.R;
import com.lorvodex.redview.AvatarView;

import chat.binder.ChatCommonItemLayout;

public final class ChatSingleEmojiItemHolder extends ChatDynamicItemHolder {
    public final LinearLayout headerHint;
    public final TextView headerToast;
    public final AvatarView userAvatarView;
    public final TextView userName;
    public final ImageView pushStatusView;
    public final TextView bottomToast;
    public final AppCompatTextView singleEmojiView;

    public final AvatarView getUserAvatarView() {
        return this.userAvatarView;
    }

    public final TextView getBottomToast() {
        return this.bottomToast;
    }

    public final LinearLayout getHeaderHint() {
        return this.headerHint;
    }

    public final TextView getHeaderToast() {
        return this.headerToast;
    }

    public final ImageView getPushStatusView() {
        return this.pushStatusView;
    }

    public final AppCompatTextView getSingleEmojiView() {
        return this.singleEmojiView;
    }

    public final TextView getUserName() {
        return this.userName;
    }

    /**
     * The six chrome ids are resolved against getView() and the emoji id against getSubView().
     * Each cast throws ClassCastException if the layout uses a different view class for that id,
     * and an absent id leaves its field null.
     */
    public ChatSingleEmojiItemHolder(ChatCommonItemLayout chatCommonItemLayout) {
        super(chatCommonItemLayout);
        View findViewById = chatCommonItemLayout.getView().findViewById(R.id.userAvatarView);
        this.userAvatarView = (AvatarView) findViewById;
        View findViewById2 = chatCommonItemLayout.getView().findViewById(R.id.userName);
        this.userName = (TextView) findViewById2;
        View findViewById3 = chatCommonItemLayout.getView().findViewById(R.id.pushStatusView);
        this.pushStatusView = (ImageView) findViewById3;
        View findViewById4 = chatCommonItemLayout.getView().findViewById(R.id.headerHint);
        this.headerHint = (LinearLayout) findViewById4;
        View findViewById5 = chatCommonItemLayout.getView().findViewById(R.id.headerToast);
        this.headerToast = (TextView) findViewById5;
        View findViewById6 = chatCommonItemLayout.getView().findViewById(R.id.bottomToast);
        this.bottomToast = (TextView) findViewById6;
        // singleEmojiView is the only field taken from the sub view, so its id must live in the
        // content layout, not the row layout.
        View findViewById7 = chatCommonItemLayout.getSubView().findViewById(R.id.singleEmojiView);
        this.singleEmojiView = (AppCompatTextView) findViewById7;
    }
}
