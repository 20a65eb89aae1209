package com.lorvodex.im.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.im.R;

/**
 * One operation entry, such as an action tile, in the group chat user list. It holds an icon and
 * its label. The adapter sets both, since the layout provides no defaults.
 */
public final class GroupChatUserOperationItemHolder extends RecyclerView.ViewHolder {
    public final View rootView;
    public final ImageView operationIconView;
    public final TextView operationNameView;

    public GroupChatUserOperationItemHolder(View view) {
        super(view);
        this.rootView = view;
        this.operationIconView = (ImageView) this.rootView.findViewById(R.id.operationView);
        this.operationNameView = (TextView) this.rootView.findViewById(R.id.operationName);
    }

    public final TextView getOperationNameView() {
        return this.operationNameView;
    }

    public final ImageView getOperationIconView() {
        return this.operationIconView;
    }
}
