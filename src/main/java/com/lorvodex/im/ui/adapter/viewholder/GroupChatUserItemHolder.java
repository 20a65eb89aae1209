/*
 * Holds one group chat member cell with an avatar and a nickname. Both are found once in the
 * constructor and handed to the adapter through getters.
 */
package com.lorvodex.im.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.im.R;
import com.lorvodex.redview.AvatarView;

public final class GroupChatUserItemHolder extends RecyclerView.ViewHolder {

    public final View rootView;
    public final TextView userNickname;
    public final AvatarView avatarView;

    public GroupChatUserItemHolder(View view) {
        super(view);
        this.rootView = view;
        // Both views come from the item root, so the item layout must define userAvatarView and
        // userNickname with these widget types.
        this.avatarView = (AvatarView) this.rootView.findViewById(R.id.userAvatarView);
        this.userNickname = (TextView) this.rootView.findViewById(R.id.userNickname);
    }

    public final AvatarView getAvatarView() {
        return this.avatarView;
    }

    public final TextView getUserNickname() {
        return this.userNickname;
    }
}
