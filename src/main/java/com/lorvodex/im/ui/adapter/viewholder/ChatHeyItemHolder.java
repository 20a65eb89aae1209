/*
 * Holds the views of one chat row that shows a shared hey card, and fills the card from a
 * MsgUIData. The constructor finds the shared row chrome (sender avatar, name, push status, header
 * hint, header toast, bottom toast) in the ChatCommonItemLayout's main view. It finds the card's
 * own views (root, cover, video icon, author avatar and name) in its sub view. bind reads only
 * data.getMultimsg(), so it needs a constructed holder and data whose multimsg is non-null; the
 * chrome views are exposed through getters for other code to fill.
 */
package com.lorvodex.im.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvodex.chatbase.bean.MsgUIData;
import com.lorvodex.entities.chat.MsgUserBean;
import com.lorvodex.im.R;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.widgets.XYImageView;

import kotlin.jvm.internal.Intrinsics;
import chat.binder.ChatCommonItemLayout;
import app.core.utils.view.ViewUtils;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import app.core.theme.color.ColorUtils;

public final class ChatHeyItemHolder extends ChatDynamicItemHolder {
    public final LinearLayout headerHint;
    public final TextView headerToast;
    public final AvatarView userAvatarView;
    public final TextView userName;
    public final ImageView pushStatusView;
    public final TextView bottomToast;
    public final RelativeLayout root;
    public final XYImageView heyCover;
    public final ImageView heyVideoIcon;
    public final AvatarView heyAvatar;
    public final AppCompatTextView heyName;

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

    public final AvatarView getUserAvatarView() {
        return this.userAvatarView;
    }

    public final TextView getUserName() {
        return this.userName;
    }

    /**
     * Sets the card background again on every call, and recomputes every card field from scratch,
     * so a second bind leaves nothing from the first. getMultimsg() is called again at each use,
     * and a null multimsg throws NullPointerException on the first use.
     */
    public final void bind(MsgUIData data) {
        this.root.setBackground(ColorUtils.getDrawable(R.drawable.im_chat_card_base_white_bg));
        String cover = data.getMultimsg().getCover();
        // A null cover becomes "" so that the emptiness test below always works on a real string.
        if (cover == null)  cover="";
        boolean coverEmpty = (cover.length() == 0);
        // An empty cover falls back to the message image
        String url = coverEmpty ? data.getMultimsg().getImage() : cover;
        // Worked cases: cover "a.jpg" loads "a.jpg". Cover null or "" with image "b.jpg" loads
        // "b.jpg". Cover and image both null load "". The image request therefore never receives a
        // null URL.
        if (url == null)  url = "";
        XYImageView.loadImage(this.heyCover, new ImageRequest(url, 0, 0, null, 0, 0, null, 0, 0.0F, 510, null), null, 2, null);
        // The flag passed for the video icon is true for any heyType other than the exact string
        // "IMAGE", including null, because Intrinsics.areEqual compares null-safely; "image" in
        // lower case still counts as not equal.
        ViewUtils.showIf(this.heyVideoIcon, !Intrinsics.areEqual(data.getMultimsg().getHeyType(), "IMAGE"), null, 2, null);
        // A missing user sets null text, which clears any name left from an earlier bind rather
        // than keeping it.
        this.heyName.setText(data.getMultimsg().getUser() == null ? null : data.getMultimsg().getUser().getNickname());
        String avatarImg = data.getMultimsg().getUser() == null ? "" : data.getMultimsg().getUser().getImage();
        if (avatarImg == null)  avatarImg = "";
        MsgUserBean user = data.getMultimsg().getUser();
        // The id and the nickname each fall back to "" when the user or the field is null, as
        // avatarImg does above, so setAvatar never receives null for any of the three.
        String userId = user == null || user.getId() == null ? "" : user.getId();
        String nickname = user == null || user.getNickname() == null ? "" : user.getNickname();
        AvatarView.setAvatar(this.heyAvatar, new ImageRequest(avatarImg, 0, 0, ImageShape.CIRCLE, 0, 0, null, 0, 0.0F, 502, null), userId, nickname, null, 8, null);
    }

    /**
     * Each findViewById result is cast straight to its field type. An id missing from the inflated
     * layout leaves the field null, and a view of another class throws ClassCastException here.
     * Row chrome ids are searched in getView() and card ids in getSubView().
     */
    public ChatHeyItemHolder(ChatCommonItemLayout chatCommonItemLayout) {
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
        View findViewById7 = chatCommonItemLayout.getView().findViewById(R.id.content);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById7;
        // root and every card view below are looked up in the sub view, so these ids must exist in
        // the card layout.
        View findViewById8 = chatCommonItemLayout.getSubView().findViewById(R.id.root);
        this.root = (RelativeLayout) findViewById8;
        View findViewById9 = chatCommonItemLayout.getSubView().findViewById(R.id.hey_cover);
        this.heyCover = (XYImageView) findViewById9;
        View findViewById10 = chatCommonItemLayout.getSubView().findViewById(R.id.hey_video_icon);
        this.heyVideoIcon = (ImageView) findViewById10;
        View findViewById11 = chatCommonItemLayout.getSubView().findViewById(R.id.hey_avatar);
        this.heyAvatar = (AvatarView) findViewById11;
        View findViewById12 = chatCommonItemLayout.getSubView().findViewById(R.id.hey_name);
        this.heyName = (AppCompatTextView) findViewById12;
    }
}
