/*
 * Shows chat bottom-menu entries in a RecyclerView, one row per ChatBottomConfig in mData, each
 * with a text label and an icon that may be hidden. onCreateViewHolder inflates the row layout,
 * the holder looks up its icon and name views once, and onBindViewHolder fills them and attaches a
 * click handler. A tap reports the row view, its config and its position to the Function3 given at
 * construction. The adapter keeps the caller's list itself rather than a copy, so every count and
 * bind reads that list directly.
 */
package com.lorvodex.im.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.entities.chat.ChatBottomConfig;
import com.lorvodex.im.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.core.theme.color.ColorUtils;
import app.core.utils.view.ViewUtils;

public final class ChatBottomMenuAdapter extends RecyclerView.Adapter<ChatBottomMenuAdapter.ChatBottomMenuItemViewHolder> {
    /**
     * Optional callback; when it is null, taps do nothing, because onClick checks it before
     * invoking.
     */
    public final Function3<View, ChatBottomConfig, Integer, Unit> clickListener;
    public final Context context;
    /**
     * This is the caller's list, not a copy; getItemCount, every bind and every click read it
     * directly.
     */
    public ArrayList<ChatBottomConfig> mData;

    public final class ChatBottomMenuItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public ChatBottomMenuItemViewHolder(View v) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "v");
            // Both lookups run once per holder, so binding does not search the view tree again; a
            // missing id fails the Kotlin null check here with an exception.
            View findViewById = this.itemView.findViewById(R.id.chat_bottom_menu_icon);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.chat_bottom_menu_icon)");
            this.icon = (ImageView) findViewById;
            findViewById = this.itemView.findViewById(R.id.chat_bottom_menu_name);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.chat_bottom_menu_name)");
            this.name = (TextView) findViewById;
        }

        public final ImageView getIcon() {
            return this.icon;
        }

        public final TextView getName() {
            return this.name;
        }
    }

    public final ArrayList<ChatBottomConfig> getData() {
        return this.mData;
    }

    public final Function3<View, ChatBottomConfig, Integer, Unit> getClickListener() {
        return this.clickListener;
    }

    public ChatBottomMenuAdapter(Context context, ArrayList<ChatBottomConfig> arrayList, Function3<? super View, ? super ChatBottomConfig, ? super Integer, Unit> clickListener) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(arrayList, "mData");
        this.context = context;
        this.mData = arrayList;
        this.clickListener = (Function3<View, ChatBottomConfig, Integer, Unit>) clickListener;
    }

    public ChatBottomMenuItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.im_chat_bottom_menu_item_layout, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026em_layout, parent, false)");
        return new ChatBottomMenuItemViewHolder(view);
    }

    public int getItemCount() {
        return this.mData.size();
    }

    public void onBindViewHolder(final ChatBottomMenuItemViewHolder chatBottomMenuItemViewHolder, final int i) {
        Intrinsics.checkParameterIsNotNull(chatBottomMenuItemViewHolder, "holder");
        // Every bind applies the same drawable and gray tint, so the icon looks the same in each
        // row; only its visibility differs.
        ColorUtils.setTintedDrawable(chatBottomMenuItemViewHolder.getIcon(), com.lorvodex.xhstheme.R.drawable.menu_m, com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3, 0);
        // The icon is shown only for entries whose type equals "FOLD"; areEqual tolerates a null
        // type, which hides the icon.
        ViewUtils.showIf(chatBottomMenuItemViewHolder.getIcon(), Intrinsics.areEqual(this.mData.get(i).getType(), "FOLD"), null, 2, null);
        chatBottomMenuItemViewHolder.getName().setText(this.mData.get(i).getContent());
        chatBottomMenuItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Function3<View, ChatBottomConfig, Integer, Unit> listener = getClickListener();
                if (listener != null) {
                    View itemView = chatBottomMenuItemViewHolder.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
                    // The item is looked up again at click time through getData(), using the
                    // position captured at bind, so it reflects whatever the list holds at that
                    // index when the tap happens.
                    ChatBottomConfig config = getData().get(i);
                    Intrinsics.checkExpressionValueIsNotNull(config, "mData[position]");
                    listener.invoke(itemView, config, i);
                }
            }
        });
    }
}
