/*
 * Stacks an AvatarView that fills the frame with a tag image pinned at the bottom centre, and
 * draws the live ring as the frame's own background. The live flag and the tag's drawable are kept
 * separately. setLive and setLiveTagIcon each recheck the other's state, so they may be called in
 * either order.
 */
package com.lorvodex.redview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.core.image.ImageRequest;

/**
 * An avatar that can show its user as live: a red ring around the avatar and a tag icon below it.
 */
public class LiveAvatarView extends FrameLayout {

    /**
     * The ring's stroke colour, used only while live.
     */
    private static final int LIVE_RING_COLOR = 0xFFFF2442;

    private final AvatarView avatarView;
    private final ImageView liveTagView;
    private boolean live;

    public LiveAvatarView(Context context) {
        this(context, null);
    }

    public LiveAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveAvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        avatarView = new AvatarView(context);
        addView(avatarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the avatar, so the frame draws the tag above it. It starts gone and is shown
        // only once the view is live and has an icon.
        liveTagView = new ImageView(context);
        liveTagView.setVisibility(View.GONE);
        addView(liveTagView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public AvatarView getAvatarView() {
        return avatarView;
    }

    public boolean isLive() {
        return live;
    }

    public void setAvatarImage(ImageRequest request) {
        avatarView.setAvatar(request);
    }

    public void setAvatarImage(String url) {
        avatarView.setAvatar(url);
    }

    /** Live shows the ring and, where one is set, the tag icon; not live hides both. */
    public void setLive(boolean live) {
        this.live = live;
        if (live) {
            GradientDrawable ring = new GradientDrawable();
            ring.setShape(GradientDrawable.OVAL);
            // The stroke is 1.5dp rounded to whole pixels, with at least one pixel: density 2
            // gives 3px, and density 0.25 gives round(0.375) = 0, raised to 1.
            ring.setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density * 1.5f)), LIVE_RING_COLOR);
            setBackground(ring);
        } else {
            // Removing the background takes the ring away.
            setBackground(null);
        }
        liveTagView.setVisibility(live && liveTagView.getDrawable() != null ? View.VISIBLE : View.GONE);
    }

    public void setLiveTagIcon(Drawable icon) {
        liveTagView.setImageDrawable(icon);
        liveTagView.setVisibility(live && icon != null ? View.VISIBLE : View.GONE);
    }
}
