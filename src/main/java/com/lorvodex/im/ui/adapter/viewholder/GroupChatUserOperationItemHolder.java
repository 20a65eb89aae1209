/*
 * Holds one operation entry in a group chat user list, made of an icon and a label. Both are found
 * at construction and exposed by getters for the adapter to fill.
 */
package com.lorvodex.im.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.im.R;

public final class GroupChatUserOperationItemHolder extends RecyclerView.ViewHolder {
    public final View rootView;
    public final ImageView operationView;
    public final TextView operationName;

    public GroupChatUserOperationItemHolder(View view) {
        super(view);
        this.rootView = view;
        // The icon and label are looked up by id in the item root and cast to ImageView and
        // TextView.
        this.operationView = (ImageView) this.rootView.findViewById(R.id.operationView);
        this.operationName = (TextView) this.rootView.findViewById(R.id.operationName);
    }

    public final TextView getOperationName() {
        return this.operationName;
    }

    public final ImageView getOperationView() {
        return this.operationView;
    }
}
