package com.lorvodex.im.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvodex.im.R;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.widgets.XYImageView;

import chat.binder.ChatCommonItemLayout;

/**
 * Chat bubble for an image message; the image view comes from the sub view, the common chrome from
 * the main view.
 */
public final class ChatImageV2ItemHolder extends ChatDynamicItemHolder {
    public final LinearLayout headerHint;
    public final TextView headerToast;
    public final XYImageView chatContentImageView;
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

    public final XYImageView getChatContentImageView() {
        return this.chatContentImageView;
    }

    /**
     * Construction reads fixed ids from both views; a layout missing any of them leaves a null
     * field that fails only when used.
     */
    public ChatImageV2ItemHolder(ChatCommonItemLayout chatCommonItemLayout) {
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
        // The image sits in the sub layout, not the main one, and must be an XYImageView or the
        // cast throws.
        View findViewById7 = chatCommonItemLayout.getSubView().findViewById(R.id.chatContentImageView);
        this.chatContentImageView = (XYImageView) findViewById7;
    }
}
