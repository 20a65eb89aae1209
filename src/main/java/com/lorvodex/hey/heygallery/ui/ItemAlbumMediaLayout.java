/*
 * Shows one album media item as a square tile: bind stores the item and position, loads its file
 * as a rounded thumbnail, and shows a duration label only for videos. Child views are looked up
 * through a per-instance cache. The thumbnail edge length is computed once, on first use, by
 * ThumbnailSizeProvider. Taps on the thumbnail, and performClick on the tile itself, go to the
 * registered OnAlbumMediaClickListener with the bound item and position. Disabling the tile shows
 * a shade overlay.
 */
package com.lorvodex.hey.heygallery.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvodex.hey.R;
import com.lorvodex.hey.heygallery.entity.Item;
import com.lorvodex.widgets.XYImageView;

import java.util.HashMap;

import app.device.MediaTypeUtils;
import app.core.utils.view.ViewUtils;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class ItemAlbumMediaLayout extends FrameLayout implements View.OnClickListener {
    // Metadata of the lazily computed thumbnailSize property
    public static final KProperty[] delegatedProperties;

    static {
        // getThumbnailSize reads element 0 of this array, but only the lazy value decides the
        // result.
        PropertyReference1Impl thumbnailSizeProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ItemAlbumMediaLayout.class), "thumbnailSize", "getThumbnailSize()I");
        Reflection.property1(thumbnailSizeProperty);
        delegatedProperties = new KProperty[]{thumbnailSizeProperty};
    }

    public HashMap _$_findViewCache;
    /**
     * Every constructor sets this to true; onClick combines it with isEnabled.
     */
    public boolean canClickable;
    public Item item;
    public OnAlbumMediaClickListener listener;
    public int position;

    /**
     * Evaluated on the first getThumbnailSize call and fixed for this view afterwards.
     */
    public final Lazy thumbnailSize = LazyKt.lazy(new ThumbnailSizeProvider(this));

    public interface OnAlbumMediaClickListener {
        void onMediaClick(View view, Item item, int position);
    }

    public ItemAlbumMediaLayout(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.canClickable = true;
        // Inflates with attachToRoot true, so thumbnailIv and the other ids become children of
        // this frame and can be found immediately.
        LayoutInflater.from(getContext()).inflate(R.layout.hey_content_album_media, this, true);
        ((XYImageView) _$_findCachedViewById(R.id.thumbnailIv)).setOnClickListener(this);
    }

    @TargetApi(21)
    public ItemAlbumMediaLayout(Context context, AttributeSet attrs, int defStyle) {
        // Passes defStyleRes 0 to the four-argument FrameLayout constructor, which requires API
        // 21.
        super(context, attrs, defStyle, 0);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.canClickable = true;
        LayoutInflater.from(getContext()).inflate(R.layout.hey_content_album_media, this, true);
        ((XYImageView) _$_findCachedViewById(R.id.thumbnailIv)).setOnClickListener(this);
    }

    public ItemAlbumMediaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.canClickable = true;
        LayoutInflater.from(getContext()).inflate(R.layout.hey_content_album_media, this, true);
        ((XYImageView) _$_findCachedViewById(R.id.thumbnailIv)).setOnClickListener(this);
    }

    private final int getThumbnailSize() {
        Lazy lazy = this.thumbnailSize;
        KProperty property = delegatedProperties[0];
        return ((Number) lazy.getValue()).intValue();
    }

    /**
     * A miss calls findViewById and stores the result. A stored null counts as a miss, so that id
     * is looked up again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    public final void loadThumbnail() {
        String path;
        Item item = this.item;
        // With no item or no path, nothing is loaded and the image view keeps whatever it last
        // showed.
        if (item != null && item.getPath() != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("file://");
            Item item2 = this.item;
            if (item2 != null) {
                path = item2.getPath();
            } else {
                path = null;
            }
            sb.append(path);
            // 496 marks the remaining request arguments as defaults
            XYImageView.loadImage((XYImageView) _$_findCachedViewById(R.id.thumbnailIv), new ImageRequest(sb.toString(), getThumbnailSize(), getThumbnailSize(), ImageShape.ROUNDED_RECT, 0, 0, null, 0, 0.0f, 496, null), null, 2, null);
        }
    }

    public final void updateVideoDuration() {
        String mimeType;
        Boolean isImage;
        Item item = this.item;
        if (item != null) {
            mimeType = item.getMimeType();
        } else {
            mimeType = null;
        }
        // The video check runs first and uses the MIME type, which is null when no item is bound.
        if (MediaTypeUtils.isVideo(mimeType)) {
            ViewUtils.show((TextView) _$_findCachedViewById(R.id.videoDurationTv));
            TextView textView = (TextView) _$_findCachedViewById(R.id.videoDurationTv);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView, "videoDurationTv");
            Item item2 = this.item;
            long duration = 0;
            if (item2 != null) {
                duration = item2.getDuration();
            }
            // Treats duration as milliseconds and formats whole seconds: 75500 becomes 75 and
            // displays as 01:15.
            textView.setText(DateUtils.formatElapsedTime(duration / 1000));
            return;
        }
        Item item3 = this.item;
        if (item3 != null) {
            isImage = item3.isImage();
        } else {
            isImage = null;
        }
        // Only non-video items reach this point. With no bound item, isImage is null and a
        // NullPointerException is thrown, so bind must run first.
        if (isImage == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (isImage.booleanValue()) {
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.videoDurationTv);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "videoDurationTv");
            textView2.setText("");
            ViewUtils.hide((TextView) _$_findCachedViewById(R.id.videoDurationTv));
        } else {
            TextView textView3 = (TextView) _$_findCachedViewById(R.id.videoDurationTv);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView3, "videoDurationTv");
            textView3.setText("");
            ViewUtils.hide((TextView) _$_findCachedViewById(R.id.videoDurationTv));
        }
    }

    /**
     * Sets the item and position that the thumbnail, the label and the click callback all read,
     * then refreshes both views.
     */
    public final void bind(Item item, int i) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        this.item = item;
        this.position = i;
        loadThumbnail();
        updateVideoDuration();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        OnAlbumMediaClickListener onAlbumMediaClickListener;
        Intrinsics.checkParameterIsNotNull(view, "v");
        // The listener fires when the view is enabled or canClickable is true. The tap is ignored
        // only when both are false, and also when no listener is set.
        if (isEnabled() || this.canClickable) {
            onAlbumMediaClickListener = this.listener;
            if (onAlbumMediaClickListener != null) {
                onAlbumMediaClickListener.onMediaClick(view, this.item, this.position);
            }
        }
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the width spec for both dimensions, so the height follows the width and each grid
        // cell is square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override // android.view.View
    public boolean performClick() {
        // Sends programmatic or accessibility clicks on the tile through the same listener path,
        // with the tile itself as the view argument.
        onClick(this);
        return true;
    }

    public final void setCanClickable(boolean canClickable) {
        this.canClickable = canClickable;
    }

    @Override // android.view.View
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
    }

    @Override // android.view.View
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Shows shadeView while disabled and hides it while enabled.
        ViewUtils.showIf(_$_findCachedViewById(R.id.shadeView), !enabled, null, 2, null);
    }

    public final void setOnAlbumMediaClickListener(OnAlbumMediaClickListener onAlbumMediaClickListener) {
        Intrinsics.checkParameterIsNotNull(onAlbumMediaClickListener, "listener");
        this.listener = onAlbumMediaClickListener;
    }

    public final void setSelectedCoverShowOrNot(boolean z) {
    }

    public final void setSelectedIndex(int i) {
    }
}
