/*
 * Feeds a RecyclerView listing friends to mention while editing text. items holds either user
 * objects or a single marker row: AtFriendsLoading, EmptyResult or StickerHolderB. getItemViewType
 * maps each row to a view type, and onCreateViewHolder inflates the matching layout. The caller's
 * itemClickListener receives the tapped user, or StickerHolderB.INSTANCE when the error row is
 * tapped to retry. setData replaces the whole list and redraws it.
 */
package com.lorvodex.hey.taltanix.text;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.hey.R;
import com.lorvodex.widgets.XYImageView;

import java.util.ArrayList;
import java.util.List;

import app.post.edit.sticker.EmptyResult;
import app.post.edit.sticker.StickerHolderB;
import app.base.hey.edit.text.AtFriendsLoading;
import app.core.utils.view.ViewUtils;
import app.bean.UserInfo2;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaltaNixTextAtFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids. Only the user row, the error row, the empty row and loadingViewType are ever
     * produced.
     */
    public final int itemViewType = 1;
    public final int errorViewType = 3;
    public final int emptyViewType = 4;
    /**
     * Not final and left at 0. It must stay distinct from 1, 3 and 4, because onCreateViewHolder
     * tests it first and would inflate the loading layout for a clashing type.
     */
    public int loadingViewType;

    public final Context context;
    public Function2<? super Integer, Object, Unit> itemClickListener;
    /**
     * Public and mutable. setData clears it and always adds at least one row.
     */
    public List<Object> items = new ArrayList();

    /**
     * The stored listener is returned through an unchecked cast to the Integer-typed form.
     */
    public final Function2<Integer, Object, Unit> getItemClickListener() {
        return (Function2<Integer, Object, Unit>) itemClickListener;
    }

    public final void setItemClickListener(Function2<? super Integer, Object, Unit> listener) {
        this.itemClickListener = listener;
    }

    public TaltaNixTextAtFriendsAdapter(Context context) {
        this.context = context;
        // Start in the loading state until data arrives
        items.add(AtFriendsLoading.INSTANCE);
    }

    /**
     * An empty list becomes one EmptyResult row, and a list of three users becomes three rows.
     * Non-list data, such as StickerHolderB.INSTANCE, becomes the only row. Null is not a List, so
     * it is added as a row that getItemViewType treats as a user row.
     */
    public final void setData(Object data) {
        items.clear();
        if (data instanceof List) {
            if (((List) data).size() > 0) {
                items.addAll((List) data);
            } else {
                items.add(EmptyResult.INSTANCE);
            }
            notifyDataSetChanged();
        } else {
            items.add(data);
            notifyDataSetChanged();
        }
    }

    @Override public int getItemCount() {
        // An empty list still reports one row, which getItemViewType draws as loading.
        if (items.isEmpty()) {
            return 1;
        }
        return items.size();
    }

    /**
     * Marker rows are matched by class. Any other object, including null, is drawn as a user row.
     */
    @Override public int getItemViewType(int position) {
        if (items.isEmpty()) {
            return loadingViewType;
        }
        if (items.get(position) instanceof EmptyResult) {
            return emptyViewType;
        } else if (items.get(position) instanceof StickerHolderB) {
            return errorViewType;
        } else if (items.get(position) instanceof AtFriendsLoading) {
            return loadingViewType;
        }
        return itemViewType;
    }

    /**
     * Only user rows and the error row need binding. Loading and empty rows are static layouts.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == itemViewType) {
            ViewHolder h = (ViewHolder) holder;
            h.bind(position);
        } else if (holder.getItemViewType() == errorViewType) {
            View itemView = holder.itemView;
            // Clicking the error view switches back to loading and notifies the listener to retry
            ViewUtils.setOnClick(itemView, new Consumer<Object>() {
                public final void accept(Object it) {
                    items.clear();
                    items.add(AtFriendsLoading.INSTANCE);
                    notifyDataSetChanged();
                    // Passing StickerHolderB.INSTANCE instead of a user lets the listener tell a
                    // retry from a pick. The position is the one captured when the row was bound.
                    Function2 listener = getItemClickListener();
                    if (listener != null) {
                        listener.invoke(position, StickerHolderB.INSTANCE);
                    }
                }
            });
        }
    }

    /**
     * Any unknown view type falls back to the user row layout.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == loadingViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.hey_edit_text_at_friends_loading, parent, false);
            return new LoadingViewHolder(view);
        } else if (viewType == itemViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.hey_edit_text_at_friends_item, parent, false);
            return new ViewHolder(view);
        } else if (viewType == errorViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.hey_edit_text_at_friends_data_error_layout, parent, false);
            return new DataErrorViewHolder(view);
        } else if (viewType == emptyViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.hey_edit_text_at_friends_data_empty, parent, false);
            return new DataEmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.hey_edit_text_at_friends_item, parent, false);
            return new ViewHolder(view);
        }
    }


    /**
     * Holds the avatar and name views of one user row.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final XYImageView avatarView;
        public final TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.iv_at_friend);
            this.avatarView = (XYImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.tv_at_friend_name);
            this.nameView = (TextView) findViewById2;
        }

        /**
         * The row's object is read at bind time. A click passes that same object and position,
         * even if items changed afterwards.
         */
        public final void bind(final int position) {
            final Object item = items.get(position);
            if (item instanceof BaseUserBean) {
                nameView.setText(((BaseUserBean) item).getNickname());
                avatarView.setImageURI(((BaseUserBean) item).getImage());
            }
            // An item matching both checks ends up showing the UserInfo2 values, because this
            // check runs last.
            if (item instanceof UserInfo2) {
                nameView.setText(((UserInfo2) item).getNickname());
                avatarView.setImageURI(((UserInfo2) item).getImage());
            }
            View itemView = super.itemView;
            ViewUtils.setOnClick(itemView, new Consumer<Object>() {
                public final void accept(Object it) {
                    Function2 listener = getItemClickListener();
                    if (listener != null) {
                        listener.invoke(position, item);
                    }
                }
            });
        }
    }

    /**
     * Static rows: the loading, error and empty layouts need no fields.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class DataErrorViewHolder extends RecyclerView.ViewHolder {
        public DataErrorViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class DataEmptyViewHolder extends RecyclerView.ViewHolder {
        public DataEmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
