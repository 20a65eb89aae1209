/*
 * Holds the views of a chat row that shows message text. The constructor finds the shared row
 * chrome in the ChatCommonItemLayout's main view: sender avatar, name, push status, header hint,
 * header toast and bottom toast. It finds the text content view in the layout's sub view. There is
 * no bind method, so callers set the text and the chrome through the getters once the holder
 * exists.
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

public final class ChatTextItemHolder extends ChatDynamicItemHolder {
    public final LinearLayout headerHint;
    public final TextView headerToast;
    public final AppCompatTextView chatContentView;
    public final AvatarView userAvatarView;
    public final TextView userName;
    public final ImageView pushStatusView;
    public final TextView bottomToast;

    public final AvatarView getUserAvatarView() {
        return this.userAvatarView;
    }

    public final TextView getBottomToast() {
        return this.bottomToast;
    }

    public final AppCompatTextView getChatContentView() {
        return this.chatContentView;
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

    public final TextView getUserName() {
        return this.userName;
    }

    /**
     * The six chrome ids are resolved against getView() and the content id against getSubView().
     * Each cast throws ClassCastException on a view of another class, and an id the layout lacks
     * leaves its field null.
     */
    public ChatTextItemHolder(ChatCommonItemLayout chatCommonItemLayout) {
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
        // chatContentView is the only field taken from the sub view, so its id must be in the
        // content layout.
        View findViewById7 = chatCommonItemLayout.getSubView().findViewById(R.id.chatContentView);
        this.chatContentView = (AppCompatTextView) findViewById7;
    }
}
