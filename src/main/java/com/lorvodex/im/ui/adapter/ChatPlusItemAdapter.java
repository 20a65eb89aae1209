/*
 * Fills a RecyclerView cell for each FuncItem in the plus panel, showing an icon chosen by the
 * function type and the function's name. The holder looks up the background layout, icon and label
 * once. onBindViewHolder reapplies the background selector, wires the tap, and then sets the icon
 * and the text. Taps go to a Function2 that receives the icon view and the item, not the whole
 * cell. getItem wraps list access for every read in the bind path.
 */
package com.lorvodex.im.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.im.R;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.groupmanager.FuncItem;
import app.core.theme.color.ColorUtils;
import app.core.utils.view.ViewUtils;

public final class ChatPlusItemAdapter extends RecyclerView.Adapter<ChatPlusItemAdapter.ChatPlusItemViewHolder> {
    /**
     * May be null; the tap handler checks it before calling, so a null listener leaves the cells
     * without any click action.
     */
    public final Function2<View, FuncItem, Unit> clickListener;
    public final Context context;
    /**
     * Held by reference from the constructor; the adapter never copies or replaces it.
     */
    public ArrayList<FuncItem> mData;

    public final class ChatPlusItemViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout background;
        public final ImageView icon;
        public final TextView name;

        public ChatPlusItemViewHolder(View v) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "v");
            // itemView is the view passed to super, so this check passes for any non-null v.
            Intrinsics.checkExpressionValueIsNotNull(this.itemView, "itemView");
            View findViewById = this.itemView.findViewById(R.id.chat_plus_item_bg);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.chat_plus_item_bg)");
            this.background = (LinearLayout) findViewById;
            findViewById = this.itemView.findViewById(R.id.chat_plus_item_icon);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.chat_plus_item_icon)");
            this.icon = (ImageView) findViewById;
            findViewById = this.itemView.findViewById(R.id.chat_plus_item_name);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.chat_plus_item_name)");
            this.name = (TextView) findViewById;
        }

        public final LinearLayout getBackground() {
            return this.background;
        }

        public final ImageView getIcon() {
            return this.icon;
        }

        public final TextView getName() {
            return this.name;
        }
    }

    public final Function2<View, FuncItem, Unit> getClickListener() {
        return this.clickListener;
    }

    public ChatPlusItemAdapter(Context context, ArrayList<FuncItem> arrayList, Function2<? super View, ? super FuncItem, Unit> clickListener) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(arrayList, "mData");
        this.context = context;
        this.mData = arrayList;
        this.clickListener = (Function2<View, FuncItem, Unit>) clickListener;
    }

    public ChatPlusItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.im_chat_plus_item_layout, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026em_layout, parent, false)");
        return new ChatPlusItemViewHolder(view);
    }

    public int getItemCount() {
        return this.mData.size();
    }

    public void onBindViewHolder(final ChatPlusItemViewHolder chatPlusItemViewHolder, final int i) {
        Intrinsics.checkParameterIsNotNull(chatPlusItemViewHolder, "holder");
        // The background selector drawable is set again on every bind, so each recycled cell gets
        // it back.
        chatPlusItemViewHolder.getBackground().setBackgroundDrawable(ColorUtils.getDrawable(R.drawable.im_chat_plus_item_bg_selector));
        // The tap is attached to the background layout, but the listener receives the icon view;
        // the item is fetched by the position captured at bind.
        ViewUtils.setOnClick(chatPlusItemViewHolder.getBackground(), new Consumer<Object>() {
            @Override
            public final void accept(Object o) {
                Function2<View, FuncItem, Unit> listener = getClickListener();
                if (listener != null) {
                    listener.invoke(chatPlusItemViewHolder.getIcon(), getItem(i));
                }
            }
        });
        // funcType 1, 2 and 3 select the album, camera and reply icons; any other value sets no
        // icon here, so the ImageView keeps the drawable from its layout or from an earlier bind
        // of a recycled holder.
        switch (getItem(i).getFuncType()) {
            case 1:
                chatPlusItemViewHolder.getIcon().setImageDrawable(ColorUtils.getDrawable(R.drawable.im_chat_plus_album_ic));
                break;
            case 2:
                chatPlusItemViewHolder.getIcon().setImageDrawable(ColorUtils.getDrawable(R.drawable.im_chat_plus_camera_ic));
                break;
            case 3:
                chatPlusItemViewHolder.getIcon().setImageDrawable(ColorUtils.getDrawable(R.drawable.im_chat_plus_reply_ic));
                break;
        }
        chatPlusItemViewHolder.getName().setText(getItem(i).getFuncName());
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside mData, as ArrayList.get does.
     */
    public final FuncItem getItem(int i) {
        Object item = this.mData.get(i);
        Intrinsics.checkExpressionValueIsNotNull(item, "mData[position]");
        return (FuncItem) item;
    }
}
