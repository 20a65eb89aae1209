/*
 * Holds the avatar view for one user cell in the group chat bottom user list. The view is looked
 * up once at construction.
 */
package com.lorvodex.im.ui.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.im.R;
import com.lorvodex.redview.AvatarView;

public final class GroupChatBottomUserItemHolder extends RecyclerView.ViewHolder {

    public final View rootView;
    public final AvatarView avatarView;

    public GroupChatBottomUserItemHolder(View view) {
        super(view);
        this.rootView = view;
        this.avatarView = (AvatarView) this.rootView.findViewById(R.id.userAvatarView);
    }

    public final AvatarView getAvatarView() {
        return this.avatarView;
    }
}
