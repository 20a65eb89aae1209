/*
 * Holds the avatar, name and follow status views of one user row, each found once in the
 * constructor from the row view. The caller sets their contents through the getters.
 */
package com.lorvodex.im.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.im.R;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.redview.RedViewUserNameView;

public final class ChatUserItemHolder extends RecyclerView.ViewHolder {
    public final ImageView followStatusView;
    public final AvatarView userAvatarView;
    public final RedViewUserNameView userNameView;
    public final View view;

    public final ImageView getFollowStatusView() {
        return this.followStatusView;
    }

    public final AvatarView getUserAvatarView() {
        return this.userAvatarView;
    }

    public final RedViewUserNameView getUserNameView() {
        return this.userNameView;
    }

    /**
     * A missing id leaves its field null rather than failing here, and a view of another type
     * throws ClassCastException.
     */
    public ChatUserItemHolder(View view) {
        super(view);
        this.view = view;
        this.userAvatarView = (AvatarView) this.view.findViewById(R.id.userAvatarView);
        this.userNameView = (RedViewUserNameView) this.view.findViewById(R.id.userNameView);
        this.followStatusView = (ImageView) this.view.findViewById(R.id.followStatusView);
    }
}
