/*
 * Holds one member row in group chat management. The row has a pick indicator, avatar, name,
 * mutual-status icon and a mask overlay, all found once in the constructor. updatePickState swaps
 * the indicator image as the row is selected or cleared, and getters expose the other views for
 * the adapter to fill.
 */
package com.lorvodex.im.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.im.R;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.redview.RedViewUserNameView;

import app.core.theme.color.ColorUtils;

public final class GroupChatManageUserItemHolder extends RecyclerView.ViewHolder {

    public final View rootView;
    public final ImageView pickIconView;
    public final AvatarView avatarView;
    public final RedViewUserNameView nameView;
    public final ImageView mutualStatusView;
    public final View maskView;

    public GroupChatManageUserItemHolder(View view) {
        super(view);
        this.rootView = view;
        this.pickIconView = (ImageView) this.rootView.findViewById(R.id.userPickIv);
        this.avatarView = (AvatarView) this.rootView.findViewById(R.id.userAvatarView);
        this.nameView = (RedViewUserNameView) this.rootView.findViewById(R.id.userNameView);
        this.mutualStatusView = (ImageView) this.rootView.findViewById(R.id.mutualStatusView);
        // Mask overlay view, returned as a plain View so the adapter can toggle it without knowing
        // its widget type.
        this.maskView = this.rootView.findViewById(R.id.maskView);
    }

    /**
     * Shows the picked icon when z is true. Otherwise it shows the undone circle tinted with a
     * theme grey, so the tint follows the current theme rather than a fixed colour.
     */
    public final void updatePickState(boolean z) {
        if (z) {
            this.pickIconView.setImageResource(R.drawable.im_group_chat_picked_icon);
        } else {
            ColorUtils.setTintedDrawable(this.pickIconView, R.drawable.undone_circle, R.color.xhsTheme_colorGrayLevel5);
        }
    }

    public final View getMaskView() {
        return this.maskView;
    }

    public final ImageView getMutualStatusView() {
        return this.mutualStatusView;
    }

    public final AvatarView getAvatarView() {
        return this.avatarView;
    }

    public final RedViewUserNameView getNameView() {
        return this.nameView;
    }
}
