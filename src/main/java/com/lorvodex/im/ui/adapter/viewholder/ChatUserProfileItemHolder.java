/*
 * Binds a chat message that carries a user's profile into a card. The constructor looks up the
 * shared header views and the card's own views once. bindProfile then fills the card from a
 * MsgMultiBean. Within this class, bindProfile uses parseCount and formatCount to turn the fan
 * count text into a short label, and resolveTopDrawable to pick a default cover when the message
 * has no background. The getters hand the header views to callers that fill them separately.
 */
package com.lorvodex.im.ui.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvodex.chatbase.bean.MsgMultiBean;
import com.lorvodex.im.R;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.utils.XYUtilsCenter;
import com.lorvodex.widgets.XYImageView;

import java.text.DecimalFormat;

import chat.binder.ChatCommonItemLayout;
import app.core.utils.text.StringResources;
import app.core.utils.view.ViewUtils;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import app.theme.DarkModeUtils;
import app.core.theme.color.ColorUtils;

public final class ChatUserProfileItemHolder extends ChatDynamicItemHolder {

    /**
     * Header hint, push status, sender avatar, name and toast views. They come from the layout's
     * common view, not the card content.
     */
    public final LinearLayout headerHintLayout;
    public final TextView headerToastView;

    public final ImageView pushStatusView;
    public final AvatarView avatarView;
    public final TextView userNameView;
    public final TextView bottomToastView;

    /**
     * Views of the profile card body. They are all looked up in the layout's content view.
     */
    public final LinearLayout rootLayout;
    public final XYImageView coverImageView;
    public final AvatarView profileAvatarView;
    public final AppCompatTextView profileNameView;
    public final LinearLayout subTitleLayout;
    public final AppCompatTextView notesView;
    public final View dividerView;
    public final AppCompatTextView fansView;
    public final ImageView verifyIconView;
    public final AppCompatTextView descView;
    public final LinearLayout descLayout;
    public final ImageView curveImageView;

    public ChatUserProfileItemHolder(ChatCommonItemLayout chatCommonItemLayout) {
        super(chatCommonItemLayout);

        // Every lookup is cast straight to its widget type. A layout whose id points at a
        // different widget fails here with ClassCastException, when the holder is built rather
        // than later during binding.
        View userAvatar = chatCommonItemLayout.getCommonView().findViewById(R.id.userAvatarView);
        this.avatarView = (AvatarView) userAvatar;
        View userName = chatCommonItemLayout.getCommonView().findViewById(R.id.userName);
        this.userNameView = (TextView) userName;
        View pushStatus = chatCommonItemLayout.getCommonView().findViewById(R.id.pushStatusView);
        this.pushStatusView = (ImageView) pushStatus;
        View headerHint = chatCommonItemLayout.getCommonView().findViewById(R.id.headerHint);
        this.headerHintLayout = (LinearLayout) headerHint;
        View headerToast = chatCommonItemLayout.getCommonView().findViewById(R.id.headerToast);
        this.headerToastView = (TextView) headerToast;
        View bottomToast = chatCommonItemLayout.getCommonView().findViewById(R.id.bottomToast);
        this.bottomToastView = (TextView) bottomToast;
        // From here on, views are searched in the content view, because the card body lives there
        // and not in the common chrome.
        View root = chatCommonItemLayout.getContentView().findViewById(R.id.root);
        this.rootLayout = (LinearLayout) root;
        View profileCover = chatCommonItemLayout.getContentView().findViewById(R.id.profile_cover_iv);
        this.coverImageView = (XYImageView) profileCover;
        View profileAvatar = chatCommonItemLayout.getContentView().findViewById(R.id.profile_avatar);
        this.profileAvatarView = (AvatarView) profileAvatar;
        View profileName = chatCommonItemLayout.getContentView().findViewById(R.id.profile_name_tv);
        this.profileNameView = (AppCompatTextView) profileName;
        View cardSubTitle = chatCommonItemLayout.getContentView().findViewById(R.id.card_sub_title_ll);
        this.subTitleLayout = (LinearLayout) cardSubTitle;
        View notes = chatCommonItemLayout.getContentView().findViewById(R.id.notes_tv);
        this.notesView = (AppCompatTextView) notes;
        View profileDivider = chatCommonItemLayout.getContentView().findViewById(R.id.profile_divider);
        this.dividerView = profileDivider;
        View fans = chatCommonItemLayout.getContentView().findViewById(R.id.fans_tv);
        this.fansView = (AppCompatTextView) fans;
        View verifyIcon = chatCommonItemLayout.getContentView().findViewById(R.id.verify_iv);
        this.verifyIconView = (ImageView) verifyIcon;
        View descText = chatCommonItemLayout.getContentView().findViewById(R.id.desc_tv);
        this.descView = (AppCompatTextView) descText;
        View cardDesc = chatCommonItemLayout.getContentView().findViewById(R.id.card_desc_ll);
        this.descLayout = (LinearLayout) cardDesc;
        View profileCurve = chatCommonItemLayout.getContentView().findViewById(R.id.profile_curve_iv);
        this.curveImageView = (ImageView) profileCurve;
    }

    public final LinearLayout getHeaderHintLayout() {
        return this.headerHintLayout;
    }

    public final TextView getHeaderToastView() {
        return this.headerToastView;
    }

    // Picks one of three default covers from the last two hex digits of the id.
    public final int resolveTopDrawable(String id) {
        // Example: an id ending in "1f" parses to 31, and 31 % 3 = 1 gives the second cover. An id
        // shorter than two characters makes subSequence throw, and a non-hex tail makes parseInt
        // throw. Both fall to the catch and give the first cover; the "0" fallback id used by
        // bindProfile is one such case.
        try {
            switch (Integer.parseInt(id.subSequence(id.length() - 2, id.length()).toString(), 16) % 3) {
                case 0:
                    return R.drawable.im_chat_card_avatar_top_1;
                case 1:
                    return R.drawable.im_chat_card_avatar_top_2;
                case 2:
                    return R.drawable.im_chat_card_avatar_top_3;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return R.drawable.im_chat_card_avatar_top_1;
        }
    }

    public final ImageView getPushStatusView() {
        return this.pushStatusView;
    }

    public final AvatarView getAvatarView() {
        return this.avatarView;
    }

    public final TextView getUserNameView() {
        return this.userNameView;
    }

    public final TextView getBottomToastView() {
        return this.bottomToastView;
    }

    /**
     * Turns a count into a short label, switching to the ten-thousand unit and then the
     * hundred-million unit as the value grows. Examples: 0 gives "0"; 1234 gives "1234" with no
     * unit; 12000 gives "1.2 万" with one decimal; 12,000,000 gives "1200 万" with no decimal;
     * 300,000,000 gives "3 亿". A space always separates the number from its unit.
     */
    public final String formatCount(int i) {
        if (i == 0) {
            return "0";
        } else if (i < 9999) {
            return String.valueOf(i) + "";
        } else if (i < 9999949) {
            double d = (double) i;
            return new DecimalFormat("#.0").format(d / 10000.0d) + " " + "万";
        } else if (i < 99994999) {
            double d = (double) i;
            return new DecimalFormat("#").format((d / 10000.0d)) + " " + "万";
        } else {
            double d = (double) i;
            return new DecimalFormat("#").format((d / 1.0E8d)) + " " + "亿";
        }
    }

    /**
     * Returns 0 for null, empty, or text that fails the isNumeric check. It also returns 0 when
     * Integer.valueOf throws, for example on a value beyond the int range. A result of 0 makes
     * formatCount produce "0".
     */
    public final int parseCount(String countText) {
        if (!TextUtils.isEmpty(countText) && StringResources.isNumeric(countText)) {
            try {
                return Integer.valueOf(countText).intValue();
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Fills every card view from one message. Each branch sets visibility both ways, so a recycled
     * holder does not keep state from the previous message. The order matters: the description
     * block runs after the verify icon is first set, so it can hide or re-show that icon.
     */
    public final void bindProfile(MsgMultiBean msgMultiBean) {
        this.rootLayout.setBackground(ColorUtils.getDrawable(R.drawable.im_chat_card_base_white_bg));
        ((TextView) this.profileNameView).setText(msgMultiBean.getTitle());
        Integer officialVerifyType = msgMultiBean.getOfficialVerifyType();
        // A non-zero verify type shows the icon. Type 2 gets one badge drawable and any other type
        // gets the red one. A null type leaves the icon as it was.
        if (officialVerifyType != null) {
            int intValue = officialVerifyType.intValue();
            ViewUtils.showIf(this.verifyIconView, intValue != 0, null, 2, null);
            if (intValue != 2) {
                this.verifyIconView.setImageResource(R.drawable.red_view_red_verified_icon);
            } else {
                this.verifyIconView.setImageResource(R.drawable.red_view_verified_icon);
            }
        }
        msgMultiBean.getNotes();
        ViewUtils.showIf(this.subTitleLayout, true, null, 2, null);
        msgMultiBean.getNotes();
        ViewUtils.showIf(this.notesView, true, null, 2, null);
        TextView textView = this.notesView;
        // The notes count is formatted as a raw integer into the string resource, without the
        // formatCount shortening used for fans.
        textView.setText(textView.getContext().getString(R.string.im_chat_card_notes_num, new Object[]{Integer.valueOf(msgMultiBean.getNotes())}));
        // The fans view and the divider below share the same condition. Both appear only when the
        // message has a fans value, so no divider stands next to a hidden fans label.
        ViewUtils.showIf(this.fansView, msgMultiBean.getFans() != null, null, 2, null);
        ((TextView) this.fansView).setText(((TextView) this.notesView).getContext().getString(R.string.im_chat_card_fans_num, new Object[]{formatCount(parseCount(msgMultiBean.getFans()))}));
        msgMultiBean.getNotes();
        ViewUtils.showIf(this.dividerView, msgMultiBean.getFans() != null, null, 2, null);
        ImageView imageView = this.curveImageView;
        // The curve overlay is chosen from the application context's light or dark mode, so it
        // matches the current theme each time the card binds.
        imageView.setImageResource(DarkModeUtils.isLightMode(XYUtilsCenter.getContext()) ? R.drawable.im_chat_card_profile_curve_light : R.drawable.im_chat_card_profile_curve_dark);
        String officialVerifyContent = msgMultiBean.getOfficialVerifyContent();
        boolean flag = false;
        if (officialVerifyContent == null || officialVerifyContent.length() == 0) {
            flag = true;
        }
        // Verification text takes priority over the plain description, but only when both the
        // content and the verify type are present. Otherwise the description is shown with the
        // verify icon hidden, or the whole description row is hidden when there is no description.
        if (flag || msgMultiBean.getOfficialVerifyType() == null) {
            String desc = msgMultiBean.getDesc();
            if (desc == null || desc.length() == 0) {
                ViewUtils.hide(this.descLayout);
            } else {
                ViewUtils.hide(this.verifyIconView);
                ((TextView) this.descView).setText(msgMultiBean.getDesc());
                ViewUtils.show(this.descLayout);
            }
        } else {
            Integer verifyType = msgMultiBean.getOfficialVerifyType();
            if (verifyType != null) {
                // Here a type above zero decides the icon, so a negative type hides it even though
                // the earlier check would have shown it.
                ViewUtils.showIf(this.verifyIconView, verifyType.intValue() > 0, null, 2, null);
            }
            ((TextView) this.descView).setText(msgMultiBean.getOfficialVerifyContent());
            ViewUtils.show(this.descLayout);
        }
        AvatarView profileAvatar = this.profileAvatarView;
        String avatar = msgMultiBean.getAvatar();
        if (avatar == null) {
            avatar = "";
        }
        // A missing or empty avatar falls back to the message image. If both are absent, an empty
        // URL is loaded.
        if (avatar.length() == 0) {
            avatar = msgMultiBean.getImage();
            if (avatar == null) {
                avatar = "";
            }
        }
        AvatarView.loadAvatar(profileAvatar, new ImageRequest(avatar, 0, 0, ImageShape.CIRCLE, 0, 0, null, 0, 0.0f, 502, null), null, null, null, 14, null);
        // A null id becomes "0", which resolveTopDrawable cannot parse, so it yields the first
        // default cover.
        String id = msgMultiBean.getId();
        if (id == null) {
            id = "0";
        }
        int resolveTopDrawable = resolveTopDrawable(id);
        String background = msgMultiBean.getBackground();
        flag = true;
        if (background == null || background.length() == 0) {
            flag = false;
        }
        if (flag) {
            XYImageView coverView = this.coverImageView;
            String backgroundUrl = msgMultiBean.getBackground();
            if (backgroundUrl == null) {
                backgroundUrl = "";
            }
            coverView.loadImage(new ImageRequest(backgroundUrl, 0, 0, null, 0, 0, null, 0, 0.0f, 510, null), com.facebook.imagepipeline.request.ImageRequest.CacheChoice.SMALL);
            // The return stops the default-cover load below from replacing the background image
            // just requested.
            return;
        }
        // Without a background, an empty URL is sent and the id-derived cover drawable travels in
        // the request instead.
        this.coverImageView.loadImage(new ImageRequest("", 0, 0, null, 0, resolveTopDrawable, null, 0, 0.0f, 478, null), com.facebook.imagepipeline.request.ImageRequest.CacheChoice.SMALL);
    }
}
