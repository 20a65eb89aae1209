/*
 * Binds a list of stranger chats to the rows of a RecyclerView. onCreateViewHolder inflates the
 * chat item layout into a StrangerMsgViewHolder, and onBindViewHolder fills the avatar, unread
 * dot, last message, time and name from the Chat at that position. The adapter reads the list it
 * was given directly, so a caller that changes it through getChats has to notify the adapter
 * itself. Taps on the avatar or the row, and long presses on the row, are passed to the optional
 * ChatItemListener along with the bound chat and position.
 */
package com.lorvodex.im.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.chatbase.db.entity.Chat;
import com.lorvodex.chatbase.db.entity.CommonChat;
import com.lorvodex.im.ui.adapter.viewholder.StrangerMsgViewHolder;
import com.lorvodex.widgets.XYImageView;

import java.util.ArrayList;

import chat.listener.ChatItemListener;
import lib.app.utils.screen.ScreenUtils2;
import app.core.utils.view.ViewUtils;
import lib.app.common.time.TimeUtils;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;

import kotlin.jvm.internal.Intrinsics;

public final class StrangerMsgRecyclerViewAdapter extends RecyclerView.Adapter<StrangerMsgViewHolder> {

    /**
     * May be null; each click handler checks it and does nothing when it is null.
     */
    public final ChatItemListener listener;
    public ArrayList<Chat> chats;

    /**
     * mData must be non-null; it is kept by reference, not copied.
     */
    public StrangerMsgRecyclerViewAdapter(ArrayList<Chat> mData, ChatItemListener listener) {
        super();
        Intrinsics.checkParameterIsNotNull(mData, "mData");
        this.chats = mData;
        this.listener = listener;
    }

    /**
     * Static read of the listener field, used by the anonymous handlers below, so they see its
     * value at click time.
     */
    public static final ChatItemListener accessListener( StrangerMsgRecyclerViewAdapter adapter) {
        return adapter.listener;
    }

    public final ArrayList<Chat> getChats() {
        return chats;
    }

    public void onBindViewHolder( final StrangerMsgViewHolder holder,  final int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");


        Chat chat = chats.get(position);
        Intrinsics.checkExpressionValueIsNotNull(chat, "mData[position]");
        final Chat chat1 = chat;

        XYImageView avatarView = holder.getAvatarView();
        String avatar = chat1.getAvatar();
        ImageShape imageShape = ImageShape.CIRCLE;
        ImageRequest imageRequest = new ImageRequest(avatar, 0, 0, imageShape, 0, 0, null, 0, 0.0F, 502, null);
        XYImageView.setImageInfo(avatarView, imageRequest, null, 2, null);

        // Every stranger row shows the ignore icon and hides the block icon. Both are set on each
        // bind because holders are reused across rows.
        ViewUtils.show(holder.getIgnoreIconView());
        ViewUtils.hide(holder.getBlockIconView());

        // Any positive count shows only a plain 8dp dot with its text cleared, so 1 and 99 unread
        // look the same; zero hides the badge.
        if (chat1.getUnreadCount() > 0) {
            TextView textView = holder.getBadgeView();
            textView.setText("");

            android.view.ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            layoutParams.width = ScreenUtils2.dpToPx(8.0F);
            layoutParams.height = ScreenUtils2.dpToPx(8.0F);


            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(com.lorvodex.widgets.R.drawable.widgets_ic_badge_background);
            ViewUtils.show(textView);

        } else {
            ViewUtils.hide(holder.getBadgeView());
        }

        TextView textView = holder.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.msgContent");
        textView.setText(chat1.getLastMsgContent());

        textView = holder.getTimeView();
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.msgTime");
        // Precondition: every chat in this list must be a CommonChat, or this cast throws
        // ClassCastException.
        textView.setText(TimeUtils.INSTANCE.formatTime(((CommonChat) chat1).getLastActivatedAt(), 2));

        holder.getNameView().setName(chat1.getNickname(), chat1.getOfficialVerifyType());

        ((ImageView) holder.getAvatarView()).setOnClickListener(new View.OnClickListener() {

            public final void onClick( View it) {
                ChatItemListener listener = StrangerMsgRecyclerViewAdapter.accessListener(StrangerMsgRecyclerViewAdapter.this);
                if (listener != null) {
                    Chat chat = chat1;
                    // chat1 and position are the values captured when this row was bound.
                    int adapterPosition = position;
                    Intrinsics.checkExpressionValueIsNotNull(it, "it");
                    listener.onChatClick(it, chat, adapterPosition);
                }

            }
        });

        // Row taps call the same listener method as avatar taps but pass the tapped view, which
        // lets the listener tell them apart.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            public final void onClick( View it) {
                ChatItemListener listener = StrangerMsgRecyclerViewAdapter.accessListener(StrangerMsgRecyclerViewAdapter.this);
                if (listener != null) {
                    Chat chat = chat1;
                    int adapterPosition = position;
                    Intrinsics.checkExpressionValueIsNotNull(it, "it");
                    listener.onChatClick(it, chat, adapterPosition);
                }

            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

            public final boolean onLongClick( View it) {
                ChatItemListener listener = StrangerMsgRecyclerViewAdapter.accessListener(StrangerMsgRecyclerViewAdapter.this);
                if (listener != null) {
                    Chat chat = chat1;
                    int adapterPosition = position;
                    Intrinsics.checkExpressionValueIsNotNull(it, "it");
                    listener.onChatLongClick(it, chat, adapterPosition);
                }

                // Returning true consumes the long press, so the row's click handler does not also
                // fire.
                return true;
            }
        });


    }

    public int getItemCount() {
        return chats.size();
    }

    public StrangerMsgViewHolder onCreateViewHolder( ViewGroup parent,  int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's params are resolved against it.
        View view = layoutInflater.inflate(com.lorvodex.im.R.layout.im_chat_item_layout, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new StrangerMsgViewHolder(view);
    }
}
