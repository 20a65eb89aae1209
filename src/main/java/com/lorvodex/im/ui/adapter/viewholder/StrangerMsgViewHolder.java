/*
 * Holds one row of the stranger message list. It keeps the sender avatar, name, message preview,
 * time, unread badge, and the ignore and block icons. All of them are looked up once in the
 * constructor, and the adapter reads them through getters to fill each row.
 */
package com.lorvodex.im.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.im.R;
import com.lorvodex.redview.RedViewUserNameView;
import com.lorvodex.widgets.XYImageView;

/**
 * Every field is final and set only in the constructor, so a holder keeps the same child views for
 * its whole life.
 */
public final class StrangerMsgViewHolder extends RecyclerView.ViewHolder {
    public final RedViewUserNameView nameView;

    public final XYImageView avatarView;

    public final TextView contentView;

    public final TextView timeView;

    public final ImageView ignoreIconView;

    /**
     * Badge and block views sit next to the ignore icon; the adapter reaches each through its own
     * getter.
     */
    public final TextView badgeView;
    public final ImageView blockIconView;

    public StrangerMsgViewHolder(View view) {
        super(view);
        // The avatar is an XYImageView rather than the AvatarView used in the group holders, so it
        // loads through that widget's own image API.
        this.avatarView = (XYImageView) view.findViewById(R.id.avatar);
        this.nameView = (RedViewUserNameView) view.findViewById(R.id.msgName);
        this.contentView = (TextView) view.findViewById(R.id.msgContent);
        this.timeView = (TextView) view.findViewById(R.id.msgTime);
        this.ignoreIconView = (ImageView) view.findViewById(R.id.ignoreMsg);
        view.findViewById(R.id.divedLine);
        this.badgeView = (TextView) view.findViewById(R.id.badgeView);
        this.blockIconView = (ImageView) view.findViewById(R.id.blockMsg);
    }

    public final XYImageView getAvatarView() {
        return this.avatarView;
    }

    public final TextView getBadgeView() {
        return this.badgeView;
    }

    public final ImageView getBlockIconView() {
        return this.blockIconView;
    }

    public final ImageView getIgnoreIconView() {
        return this.ignoreIconView;
    }

    public final TextView getContentView() {
        return this.contentView;
    }

    public final TextView getTimeView() {
        return this.timeView;
    }

    public final RedViewUserNameView getNameView() {
        return this.nameView;
    }
}
