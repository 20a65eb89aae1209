/*
 * Binds one entry of a story row to a fixed 80dp-wide item showing an avatar, a name and a ring or
 * animation state. Entries for the signed-in user show their own publish progress. Other users'
 * entries are shown as stories (type 1) or live rooms (type 2), and any other type is collapsed.
 * When a hey is chosen, its image or placeholder is prefetched into Fresco's disk cache. A click
 * reports the adapter position, the chosen hey index (or -1 for live) and the avatar's on-screen
 * centre to the listener. onBindViewHolder picks the states, and updateAvatarIcon, updateHeyState
 * and findHeyIndex carry them out.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvodex.entities.minezo.FollowStoryListBean;
import com.lorvodex.entities.minezo.LiveRoomInfoBean;
import com.lorvodex.entities.hey.HeyItem;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.LiveAvatarView;
import com.lorvodex.utils.XYUtilsCenter;

import app.notes.widgets.ActivityStyleHelper;
import l.f0.j0.minezo.listener.MineZoVideoProgressListener;
import lib.core.feed.track.story.TrackingHelper;
import app.core.account.AccountManager;
import lib.app.utils.screen.ScreenUtils2;
import app.core.utils.view.ViewUtils;
import app.core.widgets.adapter.BaseItemBinder;
import app.core.live.LiveTagIconHelper;
import app.theme.DarkModeUtils;
import app.core.theme.color.ColorUtils;
import com.facebook.imagepipeline.core.ImagePipeline;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.IntRef;

import tracker.model.HeyType;

/**
 * 顶部 story item binder
 */
public final class InnerStoryItemBinder extends BaseItemBinder<FollowStoryListBean, InnerStoryItemBinder.ViewHolder> {

    /**
     * Receives every item click through onVideoScaleChanged, with the holder's adapter position, a
     * hey index or -1, and the avatar centre from getCenterX and getCenterY.
     */
    public final MineZoVideoProgressListener storyClickListener;
    /**
     * Used only in onBindViewHolder, to check the disk cache synchronously and to start a prefetch
     * when the image is missing.
     */
    public final ImagePipeline imagePipeline;

    /**
     * Looks up the item's child views once, when the holder is created, so rebinding a recycled
     * holder does no further lookups.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public final LiveAvatarView storyUserAvatar;
        public final View storyUserAvatarCircleBg;
        public final TextView storyUserName;
        public final ImageView storyUserAvatarIcon;
        public final View storyItemHeyBg;
        public final LottieAnimationView storyItemHeyDynamicAv;
        public final LottieAnimationView storyItemHeyCompileAv;

        public ViewHolder(View v) {
            super(v);
            // The root view is the inflated item view itself, not a child of it.
            View itemView = super.itemView;
            this.rootView = itemView;
            this.storyUserAvatar = (LiveAvatarView) super.itemView.findViewById(R.id.storyUserAvatar);
            this.storyUserAvatarCircleBg = super.itemView.findViewById(R.id.storyUserAvatarCircleBg);
            this.storyUserName = (TextView) super.itemView.findViewById(R.id.storyUserName);
            this.storyUserAvatarIcon = (ImageView) super.itemView.findViewById(R.id.storyUserAvatarIcon);
            this.storyItemHeyBg = super.itemView.findViewById(R.id.storyItemHeyBg);
            this.storyItemHeyDynamicAv = (LottieAnimationView) super.itemView.findViewById(R.id.storyItemHeyDynamicAv);
            this.storyItemHeyCompileAv = (LottieAnimationView) super.itemView.findViewById(R.id.storyItemHeyCompileAv);
        }

        public final View getRootView() {
            return rootView;
        }

        public final View getHeyBgView() {
            return storyItemHeyBg;
        }

        public final LottieAnimationView getHeyCompileAnim() {
            return storyItemHeyCompileAv;
        }

        public final LottieAnimationView getHeyDynamicAnim() {
            return storyItemHeyDynamicAv;
        }

        public final LiveAvatarView getAvatarView() {
            return storyUserAvatar;
        }

        public final View getAvatarCircleBg() {
            return storyUserAvatarCircleBg;
        }

        public final ImageView getAvatarIconView() {
            return storyUserAvatarIcon;
        }

        public final TextView getUserNameView() {
            return storyUserName;
        }
    }

    public InnerStoryItemBinder(MineZoVideoProgressListener storyClickListener, ImagePipeline imagePipeline) {
        this.storyClickListener = storyClickListener;
        this.imagePipeline = imagePipeline;
    }

    /**
     * Static bridges that let the anonymous click consumers reach the outer binder's centre
     * calculations.
     */
    public static final float centerXOf(InnerStoryItemBinder binder, View view) {
        return binder.getCenterX(view);
    }

    public static final float centerYOf(InnerStoryItemBinder binder, View view) {
        return binder.getCenterY(view);
    }

    public final MineZoVideoProgressListener getStoryClickListener() {
        return storyClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.matrix_minezo_top_story_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow( ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops both Lottie views when the item leaves the window, which matters most for the
        // merge animation, since it loops with no end of its own.
        holder.getHeyDynamicAnim().cancelAnimation();
        holder.getHeyCompileAnim().cancelAnimation();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, FollowStoryListBean item) {
        // Visibility and width are reset on every bind because recycled holders may arrive
        // collapsed (GONE, width 0) from an earlier bind.
        holder.getRootView().setVisibility(View.VISIBLE);
        holder.getRootView().setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils2.dpToPx(80f), LinearLayout.LayoutParams.WRAP_CONTENT));
        holder.getAvatarView().setAvatarImage(item.getUser().getImage());
        // Default border and name colour are applied first. Later branches may override them, such
        // as the red name colour for status 4.
        holder.getAvatarCircleBg().setBackgroundDrawable(ColorUtils.getDrawable(R.drawable.matrix_minezo_top_story_circle_hey_border));
        holder.getUserNameView().setTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1));
        if (AccountManager.isCurrentUser(item.getUser().getId())) {
            TextView userNameView = holder.getUserNameView();
            userNameView.setTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1));
            holder.getAvatarView().setLive(false);
            // The hey index lives in an IntRef so the click consumer created below can read the
            // value chosen later in this bind. It stays 0 when the list is empty.
            IntRef heyIndex = new IntRef();
            heyIndex.element = 0;

            // With no heys, the add icon and the empty tip are shown first. Status 3 or 2 then
            // replaces them with an animation and the user's name. For example, status 2 hides the
            // icon and loops the merge animation.
            if (item.getHey_list().isEmpty()) {
                updateAvatarIcon(holder, 1);
                updateHeyState(holder, item, 0);
                holder.getUserNameView().setText(R.string.matrix_minezo_top_story_empty_hey_tip);
                if (item.getHey_publish_status() == 3) {
                    updateAvatarIcon(holder, 0);
                    updateHeyState(holder, item, 3);
                    TextView userNameView2 = holder.getUserNameView();
                    userNameView2.setText(item.getUser().getName());
                } else if (item.getHey_publish_status() == 2) {
                    updateAvatarIcon(holder, 0);
                    updateHeyState(holder, item, 2);
                    TextView userNameView3 = holder.getUserNameView();
                    userNameView3.setText(item.getUser().getName());
                }
            } else {
                // The list is non-empty here, so the index from findHeyIndex is always within
                // range for the get below.
                heyIndex.element = findHeyIndex(item, holder.getAdapterPosition());
                HeyItem heyItem = item.getHey_list().get(heyIndex.element);
                // Prefetch the hey's image when it is not cached yet
                if (heyItem.getType() == 1 && heyItem.getUrl().length() > 0) {
                    if (!this.imagePipeline.isInDiskCacheSync(Uri.parse(heyItem.getUrl()))) {
                        ImagePipeline imagePipeline = this.imagePipeline;
                        imagePipeline.prefetchToDiskCache(com.facebook.imagepipeline.request.ImageRequest.fromUri(heyItem.getUrl()), null);
                    }
                } else if (heyItem.getType() == 2 && heyItem.getPlaceholder().length() > 0 && !this.imagePipeline.isInDiskCacheSync(Uri.parse(heyItem.getPlaceholder()))) {
                    ImagePipeline imagePipeline2 = this.imagePipeline;
                    imagePipeline2.prefetchToDiskCache(com.facebook.imagepipeline.request.ImageRequest.fromUri(heyItem.getPlaceholder()), null);
                }
                TextView userNameView4 = holder.getUserNameView();
                userNameView4.setText(item.getUser().getName());
                // Publish status is mapped to a ring state: 0 and 1 give the ring (1), 2 the merge
                // animation, 3 the upload animation, and 4 the retry icon with a retry ring and a
                // red name.
                switch (item.getHey_publish_status()) {
                    case 0:
                    case 1:
                        updateAvatarIcon(holder, 0);
                        updateHeyState(holder, item, 1);
                        break;
                    case 2:
                        updateAvatarIcon(holder, 0);
                        updateHeyState(holder, item, 2);
                        break;
                    case 3:
                        updateAvatarIcon(holder, 0);
                        updateHeyState(holder, item, 3);
                        break;
                    case 4:
                        updateAvatarIcon(holder, 2);
                        updateHeyState(holder, item, 4);
                        holder.getUserNameView().setTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorRed));
                        break;
                }
            }
            // Position and coordinates are read when the click happens, not at bind time, so they
            // reflect where the holder sits and where the avatar is on screen at that moment.
            ViewUtils.onClick(holder.getRootView(), new Consumer<Object>() {
                @Override
                public final void accept(Object it) {
                    storyClickListener.onVideoScaleChanged(holder.getAdapterPosition(),
                            heyIndex.element,
                            centerXOf(InnerStoryItemBinder.this, holder.getAvatarView()),
                            centerYOf(InnerStoryItemBinder.this, holder.getAvatarView()));
                }
            });
        } else {
            // For other users, the entry's own type decides the layout: 1 is a hey story, 2 is a
            // live room, and anything else collapses the item.
            switch (item.getType()) {
                case 1:
                    holder.getAvatarView().setLive(false);
                    IntRef heyIndex = new IntRef();
                    heyIndex.element = 0;
                    // A story with no heys is collapsed to width 0 and hidden. The click consumer
                    // below is still registered on the hidden root.
                    if (item.getHey_list().isEmpty()) {
                        holder.getRootView().setVisibility(View.GONE);
                        holder.getRootView().setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT));
                    } else {
                        heyIndex.element = findHeyIndex(item, holder.getAdapterPosition());
                        HeyItem heyItem = item.getHey_list().get(heyIndex.element);
                        // Prefetch the hey's image when it is not cached yet
                        if (heyItem.getType() == 1 && heyItem.getUrl().length() > 0) {
                            if (!this.imagePipeline.isInDiskCacheSync(Uri.parse(heyItem.getUrl()))) {
                                ImagePipeline imagePipeline = this.imagePipeline;
                                imagePipeline.prefetchToDiskCache(com.facebook.imagepipeline.request.ImageRequest.fromUri(heyItem.getUrl()), null);
                            }
                        } else if (heyItem.getType() == 2 && heyItem.getPlaceholder().length() > 0 && !this.imagePipeline.isInDiskCacheSync(Uri.parse(heyItem.getPlaceholder()))) {
                            ImagePipeline imagePipeline2 = this.imagePipeline;
                            imagePipeline2.prefetchToDiskCache(com.facebook.imagepipeline.request.ImageRequest.fromUri(heyItem.getPlaceholder()), null);
                        }
                        TextView userNameView5 = holder.getUserNameView();
                        userNameView5.setText(item.getUser().getName());
                        // Other users always get the plain ring state 1, whose highlight depends
                        // on whether any of their heys is unviewed.
                        updateAvatarIcon(holder, 0);
                        updateHeyState(holder, item, 1);
                        // The impression is tracked at bind time, so it is sent again each time
                        // this holder is rebound to the entry. Video or photo is decided by the
                        // chosen hey's type, where 2 means video.
                        TrackingHelper.trackHeyImpression(item.getHey_list().get(0).getId(), item.getUser().getId(), heyItem.getType() == 2 ? HeyType.HEY_TYPE_VIDEO : HeyType.HEY_TYPE_PHOTO);
                    }
                    ViewUtils.onClick(holder.getRootView(), new Consumer<Object>() {
                        @Override
                        public final void accept(Object it) {
                            storyClickListener.onVideoScaleChanged(holder.getAdapterPosition(),
                                    heyIndex.element,
                                    centerXOf(InnerStoryItemBinder.this, holder.getAvatarView()),
                                    centerYOf(InnerStoryItemBinder.this, holder.getAvatarView()));
                            // The click is tracked after the listener is notified. The hey type is
                            // read from the list at click time using the stored index.
                            TrackingHelper.trackHeyClick(item.getHey_list().get(0).getId(), item.getUser().getId(), item.getHey_list().get(heyIndex.element).getType() == 2 ? HeyType.HEY_TYPE_VIDEO : HeyType.HEY_TYPE_PHOTO);
                        }
                    });
                    break;
                // Live entries hide the ring and animations, switch the avatar to live mode, and
                // set a tag icon chosen from the room's draw, red-packet and goods flags.
                case 2:
                    updateAvatarIcon(holder, 0);
                    updateHeyState(holder, item, 0);
                    holder.getAvatarView().setLive(true);
                    TextView userNameView6 = holder.getUserNameView();
                    userNameView6.setText(item.getUser().getName());
                    LiveAvatarView avatarView = holder.getAvatarView();
                    LiveRoomInfoBean live_room_info = item.getLive_room_info();
                    Drawable liveTagIcon = LiveTagIconHelper.getLiveTagIcon(live_room_info.getHasDraw(), live_room_info.getHas_red_packet(), live_room_info.getHasGoods());
                    avatarView.setLiveTagIcon(liveTagIcon);
                    LiveRoomInfoBean live_room_info2 = item.getLive_room_info();
                    TrackingHelper.trackLiveImpression(holder.getAdapterPosition(), item.getUser().getId(), live_room_info2.getRoom_id(), item.getLive_room_info());
                    ViewUtils.onClick(holder.getRootView(), new Consumer<Object>() {
                        @Override
                        public final void accept(Object it) {
                            // -1 is passed in place of a hey index because a live entry has no hey
                            // to open.
                            storyClickListener.onVideoScaleChanged(holder.getAdapterPosition(),
                                    -1,
                                    centerXOf(InnerStoryItemBinder.this, holder.getAvatarView()),
                                    centerYOf(InnerStoryItemBinder.this, holder.getAvatarView()));
                            LiveRoomInfoBean live_room_info = item.getLive_room_info();
                            TrackingHelper.trackLiveClick(holder.getAdapterPosition(), item.getUser().getId(), live_room_info.getRoom_id(), item.getLive_room_info());
                        }
                    });
                    break;
                default:
                    // Unknown types are collapsed the same way as an empty story, and no click
                    // consumer is set.
                    holder.getRootView().setVisibility(View.GONE);
                    holder.getRootView().setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT));
                    break;
            }
        }
    }

    /**
     * Sets the badge on the avatar: 0 hides it, 1 shows the add badge and 2 the retry badge. Any
     * other value leaves the badge as it was.
     */
    public final void updateAvatarIcon( ViewHolder holder, int type) {


        switch (type) {
            case 0:
                ImageView imageView = holder.getAvatarIconView();
                imageView.setVisibility(View.GONE);
                break;
            case 1:
                ImageView imageView2 = holder.getAvatarIconView();
                imageView2.setVisibility(View.VISIBLE);
                ImageView imageView3 = holder.getAvatarIconView();
                // The light or dark drawable is picked on each call, so every bind uses the theme
                // that is active at that moment.
                int i = DarkModeUtils.isLightMode(XYUtilsCenter.getContext()) ? R.drawable.matrix_hey_avatar_add_light : R.drawable.matrix_hey_avatar_add_dark;
                imageView3.setBackgroundResource(i);
                break;
            case 2:
                ImageView imageView4 = holder.getAvatarIconView();
                imageView4.setVisibility(View.VISIBLE);
                ImageView imageView5 = holder.getAvatarIconView();
                int i2 = DarkModeUtils.isLightMode(XYUtilsCenter.getContext()) ? R.drawable.matrix_hey_avatar_retry_light : R.drawable.matrix_hey_avatar_retry_dark;
                imageView5.setBackgroundResource(i2);
                break;
        }
    }

    /**
     * Sets the ring and animation views for one state: 0 hides all, 1 shows a ring, 2 loops the
     * merge animation, 3 plays the upload animation once, and 4 shows the retry ring. States 0, 2
     * and 3 ignore data.
     */
    public final void updateHeyState(ViewHolder holder, FollowStoryListBean data, int heyState) {

        switch (heyState) {
            case 0:
                ViewUtils.hide(holder.getHeyBgView());
                ViewUtils.hide(holder.getHeyDynamicAnim());
                ViewUtils.hide(holder.getHeyCompileAnim());
                break;
            case 1:
                // The ring is highlighted if at least one hey is unviewed. The scan stops at the
                // first unviewed item.
                boolean isUnview = false;
                for (HeyItem returnItem : data.getHey_list()) {
                    if (!returnItem.getViewed()) {
                        isUnview = true;
                        break;
                    }
                }
                if (isUnview) {
                    View heyBgView = holder.getHeyBgView();
                    heyBgView.setBackgroundDrawable(ColorUtils.getDrawable(R.drawable.matrix_minezo_top_story_circle_hey_highlight_bg));
                } else {
                    View heyBgView2 = holder.getHeyBgView();
                    heyBgView2.setBackgroundDrawable(ColorUtils.getDrawable(R.drawable.matrix_minezo_top_story_circle_hey_viewed_bg));
                }
                View heyBgView3 = holder.getHeyBgView();
                heyBgView3.setVisibility(View.VISIBLE);
                ViewUtils.hide(holder.getHeyDynamicAnim());
                ViewUtils.hide(holder.getHeyCompileAnim());
                break;
            case 2:
                View heyBgView4 = holder.getHeyBgView();
                heyBgView4.setVisibility(View.GONE);
                ViewUtils.hide(holder.getHeyDynamicAnim());
                ViewUtils.show(holder.getHeyCompileAnim());
                LottieAnimationView heyCompileAnim = holder.getHeyCompileAnim();
                // The assets folder tells Lottie where to find images referenced by the JSON
                // animation loaded next.
                heyCompileAnim.setImageAssetsFolder("anim/hey");
                heyCompileAnim.setAnimation("anim/hey/follofeed_hey_merge.json");
                // Looping keeps the merge animation running until it is cancelled, for example in
                // onViewDetachedFromWindow.
                heyCompileAnim.loop(true);
                heyCompileAnim.playAnimation();
                ViewUtils.show(heyCompileAnim);
                break;
            case 3:
                View heyBgView5 = holder.getHeyBgView();
                heyBgView5.setVisibility(View.GONE);
                ViewUtils.show(holder.getHeyDynamicAnim());
                ViewUtils.hide(holder.getHeyCompileAnim());
                LottieAnimationView heyDynamicAnim = holder.getHeyDynamicAnim();
                heyDynamicAnim.setImageAssetsFolder("anim/hey");
                heyDynamicAnim.setAnimation("anim/hey/follofeed_hey_upload.json");
                // The upload animation plays a single time and then stops on its last frame.
                heyDynamicAnim.loop(false);
                heyDynamicAnim.playAnimation();
                ViewUtils.show(heyDynamicAnim);
                break;
            case 4:
                View heyBgView6 = holder.getHeyBgView();
                // The retry ring replaces whatever ring background was set before and is shown
                // with both animations hidden.
                heyBgView6.setBackgroundDrawable(ColorUtils.getDrawable(R.drawable.matrix_minezo_top_story_circle_hey_retry_bg));
                View heyBgView7 = holder.getHeyBgView();
                heyBgView7.setVisibility(View.VISIBLE);
                ViewUtils.hide(holder.getHeyDynamicAnim());
                ViewUtils.hide(holder.getHeyCompileAnim());
                break;
        }
    }

    // At position 0 the last hey is used; otherwise the first unviewed one, or 0 if all are viewed
    public final int findHeyIndex(FollowStoryListBean data, int adapterPosition) {


        // The size check matters because getLastIndex of an empty list is -1. For example, three
        // heys at position 0 give 2. At position 4, viewed flags [true, false, true] give 1. All
        // viewed, or an empty list away from position 0, give 0.
        if (adapterPosition == 0 && data.getHey_list().size() > 0) {
            return CollectionsKt.getLastIndex(data.getHey_list());
        }

        for (int i = 0; i < data.getHey_list().size(); i++) {
            if (!data.getHey_list().get(i).getViewed()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Screen X of the view's centre, using integer halving. For example, a left edge at 100 and
     * width 81 give 100 + 40 = 140.0.
     */
    public final float getCenterX(View view) {
        int[] location = {0, 0};
        view.getLocationOnScreen(location);
        return (float) (location[0] + view.getWidth() / 2);
    }

    public final float getCenterY(View view) {
        int[] location = {0, 0};
        view.getLocationOnScreen(location);
        // The status bar height is subtracted, so Y is measured from below the status bar. For
        // example, a top at 300, height 120 and a 72px bar give 300 + 60 - 72 = 288.0.
        return ((float) (location[1] + view.getHeight() / 2)) - ((float) ActivityStyleHelper.getStatusBarHeight(view.getContext()));
    }
}
