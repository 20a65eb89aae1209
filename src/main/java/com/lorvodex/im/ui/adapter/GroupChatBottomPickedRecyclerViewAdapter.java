/*
 * Shows the users picked so far as circular avatars in a RecyclerView, one row per ChatListItem in
 * mData. Each bind treats the item as a FollowUserBean to read its image, id and nickname. It then
 * wires a tap on the avatar to the Function3 given at construction, passing the tapped view, the
 * position and the item.
 */
package com.lorvodex.im.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.chatbase.bean.FollowUserBean;
import com.lorvodex.im.R;
import com.lorvodex.im.ui.adapter.viewholder.GroupChatBottomUserItemHolder;
import com.lorvodex.redview.AvatarView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.groupmanager.ChatListItem;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;

public final class GroupChatBottomPickedRecyclerViewAdapter extends RecyclerView.Adapter<GroupChatBottomUserItemHolder> {
    public final Function3<View, Integer, ChatListItem, Unit> clickListener;
    /**
     * A final reference to the caller's list; callers edit it through getMData, and the adapter
     * never notifies about changes on its own.
     */
    public final ArrayList<ChatListItem> mData;

    public final ArrayList<ChatListItem> getMData() {
        return this.mData;
    }

    public final Function3<View, Integer, ChatListItem, Unit> getClickListener() {
        return this.clickListener;
    }

    public GroupChatBottomPickedRecyclerViewAdapter(ArrayList<ChatListItem> arrayList, Function3<? super View, ? super Integer, ? super ChatListItem, Unit> clickListener) {
        Intrinsics.checkParameterIsNotNull(arrayList, "mData");
        this.mData = arrayList;
        // May be null; taps are then ignored, because onClick checks it.
        this.clickListener = (Function3<View, Integer, ChatListItem, Unit>) clickListener;
    }

    public GroupChatBottomUserItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.im_group_chat_bottom_user_item_layout, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
        return new GroupChatBottomUserItemHolder(inflate);
    }

    public int getItemCount() {
        return this.mData.size();
    }

    public void onBindViewHolder(final GroupChatBottomUserItemHolder groupChatBottomUserItemHolder, final int i) {
        Intrinsics.checkParameterIsNotNull(groupChatBottomUserItemHolder, "holder");
        Object item = this.mData.get(i);
        Intrinsics.checkExpressionValueIsNotNull(item, "mData[position]");
        final ChatListItem chatListItem = (ChatListItem) item;
        // Every item must be a FollowUserBean, or the cast throws ClassCastException; the request
        // asks for a circular image from getImage(), and the id and nickname are passed alongside
        // it.
        AvatarView.setAvatarImage(groupChatBottomUserItemHolder.getAvatarView(), new ImageRequest(((FollowUserBean) chatListItem).getImage(), 0, 0, ImageShape.CIRCLE, 0, 0, null, 0, 0.0f, 502, null), ((FollowUserBean) chatListItem).getId(), ((FollowUserBean) chatListItem).getNickname(), null, 8, null);
        ((FrameLayout) groupChatBottomUserItemHolder.getAvatarView()).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Function3<View, Integer, ChatListItem, Unit> listener = getClickListener();
                if (listener != null) {
                    Intrinsics.checkExpressionValueIsNotNull(view, "it");
                    // Passes the position captured at bind together with the item read at that
                    // time, so both describe the row as it was when bound.
                    listener.invoke(view, i, chatListItem);
                }
            }
        });
    }
}
