/*
 * Holds the views of one row in a share target list: an avatar, a placeholder avatar image, a
 * name, a follow status and a bottom gap view. The constructor finds each view once in the row
 * view. The class binds nothing itself, so callers fill the views through the getters.
 */
package com.lorvodex.im.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.im.R;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.redview.RedViewUserNameView;

public final class ChatShareTargetItemHolder extends RecyclerView.ViewHolder {
    public final View bottomGrayGap;
    public final ImageView followStatusView;
    public final ImageView targetAvatarHolder;
    public final AvatarView targetAvatarView;
    public final RedViewUserNameView targetNameView;
    public final View view;

    public final View getBottomGrayGap() {
        return this.bottomGrayGap;
    }

    public final ImageView getFollowStatusView() {
        return this.followStatusView;
    }

    public final ImageView getTargetAvatarHolder() {
        return this.targetAvatarHolder;
    }

    public final AvatarView getTargetAvatarView() {
        return this.targetAvatarView;
    }

    public final RedViewUserNameView getTargetNameView() {
        return this.targetNameView;
    }

    /**
     * Lookups run against the stored row view. A missing id gives a null field, and a view of
     * another type throws ClassCastException. bottomGrayGap is stored without a cast, so any view
     * class works for it.
     */
    public ChatShareTargetItemHolder(View view) {
        super(view);
        this.view = view;
        this.targetAvatarView = (AvatarView) this.view.findViewById(R.id.targetAvatarView);
        this.targetAvatarHolder = (ImageView) this.view.findViewById(R.id.targetAvatarHolder);
        this.targetNameView = (RedViewUserNameView) this.view.findViewById(R.id.targetNameView);
        this.followStatusView = (ImageView) this.view.findViewById(R.id.followStatusView);
        this.bottomGrayGap = this.view.findViewById(R.id.bottom_gray_gap);
    }
}
