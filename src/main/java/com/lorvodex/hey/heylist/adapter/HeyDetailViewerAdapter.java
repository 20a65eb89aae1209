/*
 * Fills a RecyclerView with one row per viewer of an item: the avatar, the name with its
 * verification type, the formatted view time, and an optional reaction image picked from a numeric
 * emoji code. Rows are inflated with the stored context. Tapping a row sends a tracking event
 * tagged with the current label and then opens that viewer's user page through the router. The
 * items list and the label are held by reference and can be swapped through setters, which notify
 * nothing, so the caller must refresh the adapter itself.
 */
package com.lorvodex.hey.heylist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.hey.HeyItemViewer;
import com.lorvodex.hey.R;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.redview.RedViewUserNameView;

import java.util.ArrayList;

import app.device.DateHelper;
import app.device.UpdateObservableFactory;
import app.core.utils.view.ViewUtils;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class HeyDetailViewerAdapter extends RecyclerView.Adapter<HeyDetailViewerAdapter.ViewHolder> {
    /**
     * May be null, since no constructor or setter checks it. Binding then skips the emoji step.
     */
    public Context context;
    /**
     * Shared with whoever passed it in. getItemCount and binding read it directly, so changes to
     * the caller's list appear once the adapter is notified.
     */
    public ArrayList<HeyItemViewer> items;
    /**
     * Sent as the first argument of the click tracking event. It stays empty until setLabel is
     * called.
     */
    public String label = "";

    /**
     * Finds the five row views once per inflated row, so binding does not search the view tree on
     * every bind.
     */
    public final class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final AvatarView avatar;
        public final ImageView emoji;
        public final RelativeLayout layout;
        public final RedViewUserNameView userName;
        public final TextView userTime;

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "v");

            this.layout = (RelativeLayout) this.itemView.findViewById(R.id.heyDetailViewerLayout);
            this.avatar = (AvatarView) this.itemView.findViewById(R.id.heyDetailViewerAvatar);
            this.userName = (RedViewUserNameView) this.itemView.findViewById(R.id.heyDetailViewerUserName);
            this.userTime = (TextView) this.itemView.findViewById(R.id.heyDetailViewerUserTime);
            this.emoji = (ImageView) this.itemView.findViewById(R.id.heyDetailViewerUserEmoji);
        }

        public final AvatarView getAvatar() {
            return this.avatar;
        }

        public final RelativeLayout getLayout() {
            return this.layout;
        }

        public final ImageView getEmoji() {
            return this.emoji;
        }

        public final RedViewUserNameView getUserName() {
            return this.userName;
        }

        public final TextView getUserTime() {
            return this.userTime;
        }
    }

    /**
     * Maps emoji codes 1 through 19 to the matching expression drawable, and any other code,
     * including 0 and negatives, to 0. For example, code 7 gives hey_detail_expression_7 and code
     * 20 gives 0.
     */
    public final int getEmojiResId(HeyItemViewer heyItemViewer) {
        switch (heyItemViewer.getEmoji()) {
            case 1:
                return R.drawable.hey_detail_expression_1;
            case 2:
                return R.drawable.hey_detail_expression_2;
            case 3:
                return R.drawable.hey_detail_expression_3;
            case 4:
                return R.drawable.hey_detail_expression_4;
            case 5:
                return R.drawable.hey_detail_expression_5;
            case 6:
                return R.drawable.hey_detail_expression_6;
            case 7:
                return R.drawable.hey_detail_expression_7;
            case 8:
                return R.drawable.hey_detail_expression_8;
            case 9:
                return R.drawable.hey_detail_expression_9;
            case 10:
                return R.drawable.hey_detail_expression_10;
            case 11:
                return R.drawable.hey_detail_expression_11;
            case 12:
                return R.drawable.hey_detail_expression_12;
            case 13:
                return R.drawable.hey_detail_expression_13;
            case 14:
                return R.drawable.hey_detail_expression_14;
            case 15:
                return R.drawable.hey_detail_expression_15;
            case 16:
                return R.drawable.hey_detail_expression_16;
            case 17:
                return R.drawable.hey_detail_expression_17;
            case 18:
                return R.drawable.hey_detail_expression_18;
            case 19:
                return R.drawable.hey_detail_expression_19;
            default:
                return 0;
        }
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    /**
     * Binds the viewer at position. The avatar, name and time are always set, the click handler is
     * attached, and the emoji view is then either hidden or given the reaction drawable.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Object elementAt = this.items.get(position);
        Intrinsics.checkExpressionValueIsNotNull(elementAt, "list[position]");
        HeyItemViewer heyItemViewer = (HeyItemViewer) elementAt;
        // Loads the viewer's image into the avatar as a circle. The other request fields are left
        // at zero or null.
        AvatarView.loadAvatar(holder.getAvatar(), new ImageRequest(heyItemViewer.getImage(), 0, 0, ImageShape.CIRCLE, 0, 0, null, 0, 0.0f, 502, null), null, null, null, 14, null);
        holder.getUserName().setName(heyItemViewer.getName(), heyItemViewer.getRedOfficialVerifyType());
        TextView userTime = holder.getUserTime();
        Intrinsics.checkExpressionValueIsNotNull(userTime, "holder.heyDetailViewerUserTime");
        // The raw view time goes to DateHelper, which produces the displayed text.
        userTime.setText(DateHelper.INSTANCE.formatTime(heyItemViewer.getView_time()));
        RelativeLayout layout = holder.getLayout();
        Intrinsics.checkExpressionValueIsNotNull(layout, "holder.heyDetailViewerLayout");
        // The handler captures this row's viewer to build the route. It reads the label and
        // context through the getters when tapped, so setLabel or setContext calls made after
        // binding still take effect.
        ViewUtils.onClick(layout, new Consumer<Object>() {
            @Override
            public final void accept(Object obj) {
                UpdateObservableFactory.INSTANCE.track(getLabel(), TargetType.user, ActionType2.click, FeedSourceType.hey_viewer);
                Routers.build("xhsdiscover://user/" + heyItemViewer.getId()).open(getContext());
            }
        });
        // Code 0 means no reaction; it and unknown codes hide the emoji view (8 is GONE) and binding
        // stops here.
        if (getEmojiResId(heyItemViewer) == 0) {
            ImageView emoji = holder.getEmoji();
            Intrinsics.checkExpressionValueIsNotNull(emoji, "holder.heyDetailViewerUserEmoji");
            emoji.setVisibility(View.GONE);
            return;
        }
        // Looked up a second time after the zero check above, so from here on it is nonzero.
        int emojiResId = getEmojiResId(heyItemViewer);
        // A null context leaves the emoji view untouched, so a recycled row can keep its previous
        // visibility and image.
        if (this.context != null && emojiResId != 0) {
            ImageView emoji2 = holder.getEmoji();
            Intrinsics.checkExpressionValueIsNotNull(emoji2, "holder.heyDetailViewerUserEmoji");
            emoji2.setVisibility(View.VISIBLE);
            ImageView emoji3 = holder.getEmoji();
            Intrinsics.checkExpressionValueIsNotNull(emoji3, "holder.heyDetailViewerUserEmoji");
            Context context = this.context;
            // The field is copied into a local, so the null check and the drawable lookup use the
            // same reference. The drawable is set as the view's background, not as its image
            // source.
            if (context != null) {
                emoji3.setBackground(ContextCompat.getDrawable(context, emojiResId));
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Rejects null. Rows already bound use the new label on their next tap, because the click
     * handler reads getLabel() at that moment.
     */
    public final void setLabel(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.label = str;
    }

    /**
     * Swaps the list reference without notifying, so a notify call must follow before rows show
     * the new data.
     */
    public final void setItems(ArrayList<HeyItemViewer> arrayList) {
        Intrinsics.checkParameterIsNotNull(arrayList, "<set-?>");
        this.items = arrayList;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public int getItemCount() {
        // Throws if items is null, which only the reflection-free setter check prevents. The
        // constructor and setItems both reject a null list.
        return this.items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.hey_detail_viewer_list_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
        return new ViewHolder(inflate);
    }

    /**
     * The list must not be null. The context is stored without a check.
     */
    public HeyDetailViewerAdapter(Context context, ArrayList<HeyItemViewer> arrayList) {
        Intrinsics.checkParameterIsNotNull(arrayList, "list");
        this.context = context;
        this.items = arrayList;
    }
}
