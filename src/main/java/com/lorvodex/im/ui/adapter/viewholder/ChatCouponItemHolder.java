/*
 * Holds and fills the views of a coupon card chat item. The constructor takes the shared header
 * views from the layout's common view and the card views from its content view. bindData then
 * reads the message's MsgMultiBean to set the shop name, expiry time, amount, threshold and button
 * state. The button label and transparency depend on the current time and on whether the coupon
 * was already taken. Every branch sets them, so a reused holder shows no stale state.
 */
package com.lorvodex.im.ui.adapter.viewholder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvodex.chatbase.bean.MsgMultiBean;
import com.lorvodex.chatbase.bean.MsgUIData;
import com.lorvodex.im.R;
import com.lorvodex.redview.AvatarView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import chat.binder.ChatCommonItemLayout;
import app.core.theme.color.ColorUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ChatCouponItemHolder extends ChatDynamicItemHolder {
    public final AvatarView avatarView;
    public final TextView userName;
    public final ImageView pushStatusView;
    public final LinearLayout headerHint;
    public final TextView headerToast;
    public final TextView bottomToast;
    public final LinearLayout root;
    public final AppCompatTextView priceValue;
    public final AppCompatTextView priceCondition;
    public final TextView couponTitle;
    public final TextView couponLimit;
    public final LinearLayout jumpBtnLayout;
    public final AppCompatTextView jumpBtn;

    public ChatCouponItemHolder( ChatCommonItemLayout hacker) {
        super(hacker);
        Intrinsics.checkParameterIsNotNull(hacker, "hacker");
        this.avatarView = (AvatarView) hacker.getCommonView().findViewById(R.id.userAvatarView);
        this.userName = (TextView) hacker.getCommonView().findViewById(R.id.userName);
        this.pushStatusView = (ImageView) hacker.getCommonView().findViewById(R.id.pushStatusView);
        this.headerHint = (LinearLayout) hacker.getCommonView().findViewById(R.id.headerHint);
        this.headerToast = (TextView) hacker.getCommonView().findViewById(R.id.headerToast);
        this.bottomToast = (TextView) hacker.getCommonView().findViewById(R.id.bottomToast);

        this.root = (LinearLayout) hacker.getContentView().findViewById(R.id.root);
        this.priceValue = (AppCompatTextView) hacker.getContentView().findViewById(R.id.price_value);
        this.priceCondition = (AppCompatTextView) hacker.getContentView().findViewById(R.id.price_condition);
        this.couponTitle = (TextView) hacker.getContentView().findViewById(R.id.card_coupon_title_tv);
        this.couponLimit = (TextView) hacker.getContentView().findViewById(R.id.card_coupon_limit_tv);
        this.jumpBtnLayout = (LinearLayout) hacker.getContentView().findViewById(R.id.jump_btn_ll);
        this.jumpBtn = (AppCompatTextView) hacker.getContentView().findViewById(R.id.jump_btn_tv);
    }

    public final void bindData( MsgUIData message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        // The background is set on every bind.
        root.setBackground(ColorUtils.getDrawable(R.drawable.im_chat_card_base_white_bg));
        MsgMultiBean multimsg = message.getMultimsg();
        couponTitle.setText((CharSequence) multimsg.getShopName());


        // expireTime is read as epoch milliseconds and shown as year.month.day hour:minute on a
        // 24-hour clock, in the default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
        TextView textView = couponLimit;
        String expireTime = multimsg.getExpireTime();
        if (expireTime == null) expireTime = "";

        textView.setText((CharSequence) simpleDateFormat.format(new Date(Long.parseLong(expireTime))));


        TextView priceValue = this.priceValue;
        long price = multimsg.getPrice();
        // Integer division drops the remainder: a price of 1999 shows as 19.
        priceValue.setText((CharSequence) String.valueOf(price / 100));

        AppCompatTextView appCompatTextView = this.priceCondition;
        Context context = appCompatTextView.getContext();
        String str2 = multimsg.getOffer();
        if (str2 == null) str2 = "";

        // offer is a numeric string divided the same way, so "5000" fills the im_can_use string
        // with 50.
        long longNumber = Long.parseLong(str2) / 100;
        String threshold = String.valueOf(longNumber);
        appCompatTextView.setText((CharSequence) context.getString(R.string.im_can_use, threshold));

        String buttonText = "";
        AppCompatTextView jumpBtn = this.jumpBtn;
        long time = new Date().getTime();
        str2 = multimsg.getExpireTime();
        if (str2 == null) str2 = "";
        // The coupon counts as expired only when now is strictly after expireTime; an equal time
        // still counts as valid.
        boolean expired = time > Long.parseLong(str2);

        // An expired card dims the button to 0.4 and its layout to 0.9, and shows the expired
        // label.
        if (expired == true) {
            AppCompatTextView appCompatTextView2 = jumpBtn;
            appCompatTextView2.setAlpha((float) 0.4);
            jumpBtnLayout.setAlpha((float) 0.9);
            buttonText = "已失效";
        } else {
            // A null hasGet counts as not taken and selects the claim label, while a taken coupon
            // shows the use label. Both branches reset alpha to 1.0 to undo any dimming left over
            // from a recycled expired card.
            Boolean has = multimsg.getHasGet();
            boolean aBoolean = false;
            if (has != null) aBoolean = has;
            if (aBoolean) {
                AppCompatTextView appCompatTextView3 = jumpBtn;
                appCompatTextView3.setAlpha((float) 1.0);
                jumpBtnLayout.setAlpha((float) 1.0);
                buttonText = "去使用";
            } else {
                AppCompatTextView appCompatTextView4 = jumpBtn;
                appCompatTextView4.setAlpha((float) 1.0);
                jumpBtnLayout.setAlpha((float) 1.0);
                buttonText = "立即领取";
            }
        }

        jumpBtn.setText((CharSequence) buttonText);


    }

    public final TextView getBottomToast() {
        return bottomToast;
    }

    public final LinearLayout getJumpBtnLayout() {
        return jumpBtnLayout;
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
