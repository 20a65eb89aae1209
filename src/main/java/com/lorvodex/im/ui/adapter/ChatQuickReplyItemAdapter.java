/*
 * Lists quick-reply messages as text rows in a popup RecyclerView, showing at most the first three
 * entries of mData. setData swaps in new content and refreshes the list, and setClickListener can
 * change the callback at any time. Each row's tap hands the row view and its bean to that
 * callback. The secondary constructor lets callers omit the list or the listener, which then fall
 * back to an empty list and no listener.
 */
package com.lorvodex.im.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.chatbase.bean.ChatsQuickReplyListItemBean;
import com.lorvodex.im.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.core.utils.view.ViewUtils;

public final class ChatQuickReplyItemAdapter extends RecyclerView.Adapter<ChatQuickReplyItemAdapter.ChatQuickReplyItemViewHolder> {
    /**
     * Mutable and nullable; the tap handler reads it at click time, so a listener set after
     * binding still receives taps on rows that are already bound.
     */
    public Function2<? super View, ? super ChatsQuickReplyListItemBean, Unit> clickListener;
    public final Context context;
    public ArrayList<ChatsQuickReplyListItemBean> mData;

    public final class ChatQuickReplyItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView message;
        public final View root;

        public ChatQuickReplyItemViewHolder(View v) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "v");
            View view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            // root is the item view itself; it serves both as the tap target and as the view
            // passed to the listener.
            this.root = view;
            View findViewById = this.itemView.findViewById(R.id.chat_quick_reply_msg_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.\u2026.chat_quick_reply_msg_tv)");
            this.message = (TextView) findViewById;
        }

        public final TextView getMessage() {
            return this.message;
        }

        public final View getRoot() {
            return this.root;
        }
    }

    public final Function2<View, ChatsQuickReplyListItemBean, Unit> getClickListener() {
        // An unchecked cast narrows the field's wildcard type; the result is null when no listener
        // is set.
        return (Function2<View, ChatsQuickReplyListItemBean, Unit>) this.clickListener;
    }

    public final void setData(List<ChatsQuickReplyListItemBean> list) {
        Intrinsics.checkParameterIsNotNull(list, "data");
        // Copying first keeps the content when the caller passes mData itself; clearing first
        // would empty the very list about to be added.
        List<ChatsQuickReplyListItemBean> items = new ArrayList<>(list);
        this.mData.clear();
        this.mData.addAll(items);
        notifyDataSetChanged();
    }

    public final void setClickListener(Function2<? super View, ? super ChatsQuickReplyListItemBean, Unit> clickListener) {
        this.clickListener = clickListener;
    }

    // Mask bit 2 replaces the list with an empty one, bit 4 drops the click listener.
    public ChatQuickReplyItemAdapter(Context context, ArrayList arrayList, Function2 clickListener, int i, DefaultConstructorMarker marker) {
        this(context, (i & 2) != 0 ? new ArrayList() : arrayList, (i & 4) != 0 ? null : clickListener);
    }

    public ChatQuickReplyItemAdapter(Context context, ArrayList<ChatsQuickReplyListItemBean> arrayList, Function2<? super View, ? super ChatsQuickReplyListItemBean, Unit> clickListener) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(arrayList, "mData");
        this.context = context;
        this.mData = arrayList;
        this.clickListener = clickListener;
    }

    public ChatQuickReplyItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.im_chat_quick_reply_popup_item_layout, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026em_layout, parent, false)");
        return new ChatQuickReplyItemViewHolder(view);
    }

    public int getItemCount() {
        // Caps the visible rows at three: five replies show three, two show two, none show zero;
        // entries past index 2 stay in mData but are never bound.
        return Math.min(this.mData.size(), 3);
    }

    /**
     * Fails with IndexOutOfBoundsException for a position outside mData; binding only asks for
     * positions below the capped count.
     */
    public final ChatsQuickReplyListItemBean getItem(int i) {
        Object item = this.mData.get(i);
        Intrinsics.checkExpressionValueIsNotNull(item, "mData[position]");
        return (ChatsQuickReplyListItemBean) item;
    }

    public void onBindViewHolder(final ChatQuickReplyItemViewHolder chatQuickReplyItemViewHolder, final int i) {
        Intrinsics.checkParameterIsNotNull(chatQuickReplyItemViewHolder, "holder");
        chatQuickReplyItemViewHolder.getMessage().setText(getItem(i).getContent());
        // The callback receives the row root and the item looked up at click time, using the
        // position captured at bind.
        ViewUtils.setOnClick(chatQuickReplyItemViewHolder.getRoot(), new Consumer<Object>() {
            @Override
            public final void accept(Object o) {
                Function2<View, ChatsQuickReplyListItemBean, Unit> listener = getClickListener();
                if (listener != null) {
                    listener.invoke(chatQuickReplyItemViewHolder.getRoot(), getItem(i));
                }
            }
        });
    }
}
