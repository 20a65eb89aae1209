/*
 * Shows one live-preview booking sticker, taken from the first "appointment" entry of the list
 * passed to setupInteractStickers. The sticker is positioned and scaled over a video area whose
 * size is fixed from the screen width at construction. A single HeyLivePreviewSticker is created
 * once and re-added on each setup. Its booking and dialog-dismiss callbacks go both to optional
 * listeners and to HeyEventTracker. The tracking fields set by updateTrackInfo are read only when
 * callbacks fire or when a 300 ms delayed exposure check runs, so they can still change after
 * placement. The stored list gates setStickerVisible and the permission event.
 */
package com.lorvodex.hey.heylist.heysticker.interactiton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvodex.hey.taltanix.sticker.livepreview.HeyLivePreviewSticker;
import com.lorvodex.hey.taltanix.sticker.livepreview.bean.HeyInteractStickerBean;

import java.util.Iterator;
import java.util.List;

import app.device.HeyLog;
import app.comment.HeyEventTracker;
import lib.common.base.ext.RunIfKt;
import lib.app.utils.screen.ScreenUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


/**
 * 展示互动（预约）贴纸的布局， <br>
 * 取第一个 "appointment" 类型的贴纸，按视频比例定位后展示
 */
public final class HeyDetailInteractStickerLayout extends FrameLayout {

    private final String logTag = "HeyDetailInteractStickerLayout";
    private int videoHeight;
    private int videoWidth;

    private String fromPage;

    private String heyId;
    private String authorId;

    /**
     * Must be true, with a non-blank authorId, for the delayed exposure track in placeSticker to
     * fire.
     */
    private boolean trackVisible;

    /**
     * The last list given to setupInteractStickers, kept even when it has no appointment entry.
     */
    private List<HeyInteractStickerBean> stickers;

    /**
     * This one instance is reused for every placement. It must have no parent before placeSticker
     * adds it, which is why the setup path removes all views first.
     */
    private HeyLivePreviewSticker previewSticker;

    private Function3<? super Long, ? super Boolean, ? super Boolean, Unit> livePreviewBookingEvent;

    private Function0<Unit> livePreviewDialogDismissEvent;

    private HeyEventTracker controller;

    public HeyDetailInteractStickerLayout(@NonNull Context context) {
        this(context, null);
    }

    public HeyDetailInteractStickerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeyDetailInteractStickerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 按16:9的固定视频比例
        videoWidth = ScreenUtils2.getScreenWidth();
        // These are fixed at construction, so a later change in screen width does not resize the
        // area. Example: 1080 gives 1920.
        videoHeight = videoWidth * 16 / 9;

        // Empty defaults keep the isBlank check in the delayed runnable from seeing null before
        // updateTrackInfo runs.
        fromPage = "";
        heyId = "";
        authorId = "";

        previewSticker = new HeyLivePreviewSticker(getContext());
        controller = new HeyEventTracker();
        init();
    }

    public final void init() {
    }

    /**
     * Only stores values. The delayed exposure check and the booking callbacks read the fields
     * when they run, so the latest call wins.
     */
    public final void updateTrackInfo(String fromPage, String heyId, String authorId, boolean show) {
        HeyLog.logInfo(logTag, "[updateTrackInfo] authordid = " + authorId + ", visible = " + show);
        this.fromPage = fromPage;
        this.heyId = heyId;
        this.authorId = authorId;
        this.trackVisible = show;
    }

    public final void clearViews() {
        this.removeAllViews();
    }

    public final void setStickerVisible(boolean visible) {
        List<HeyInteractStickerBean> currentStickers = this.stickers;
        // firstOrNull returns null both for an empty list and for a null first element, and either
        // case skips the call.
        if (currentStickers == null || kotlin.collections.CollectionsKt.firstOrNull(currentStickers) == null) {
            return;
        }
        previewSticker.setBookingState(visible);
    }

    public final void placeSticker(final HeyInteractStickerBean bean,
                                   final float xRatio,
                                   final float yRatio,
                                   final float widthRatio,
                                   final float heightRatio,
                                   final float rotation) {

        // heightRatio is not used. The sticker is laid out at a fixed 242x122 dp and scaled
        // uniformly so that its width matches widthRatio of the video width.
        int width = (int) (widthRatio * videoWidth);

        final int stickeWidth = ScreenUtils2.dp2px(242f);
        final int stickeHeight = ScreenUtils2.dp2px(122f);

        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(stickeWidth, stickeHeight);

        // Example: video width 1080 and widthRatio 0.5 give 540. At density 3, 242 dp is 726 px,
        // so scale is about 0.744.
        final float scale = width * 1.0f / stickeWidth;

        previewSticker.setRotation(rotation);
        previewSticker.setScaleX(scale);
        previewSticker.setScaleY(scale);
        // Scaling and rotation act about the view's centre pivot, so the translation centres the
        // unscaled box on the ratio point. Example: 540 - 726/2 = 177. The halves use integer
        // division.
        previewSticker.setTranslationX(videoWidth * xRatio - stickeWidth / 2);
        previewSticker.setTranslationY(videoHeight * yRatio - stickeHeight / 2);
        previewSticker.setPreviewMode(2);
        previewSticker.bindInteractBean(bean);
        // The booking result goes to the external listener first and is then tracked as a
        // subscribe or an unsubscribe, whatever successSet says.
        previewSticker.setMBookingEvent(new Function3<Long, Boolean, Boolean, Unit>() {
            public void onBookingChanged(long startTime, boolean subscribed, boolean successSet) {
                if (livePreviewBookingEvent != null) {
                    livePreviewBookingEvent.invoke(startTime, subscribed, successSet);
                }

                if (subscribed) {
                    controller.trackHeyFromSubscribe(fromPage, heyId, authorId);
                } else {
                    controller.trackFeedUnsubscribe(fromPage, heyId, authorId);
                }

            }

            @Override
            public Unit invoke(Long startTime, Boolean subscribed, Boolean successSet) {
                // Unboxing the Long and Boolean arguments here means the caller must never pass
                // null.
                this.onBookingChanged(startTime, subscribed, successSet);
                return Unit.INSTANCE;
            }
        });

        previewSticker.setMDialogDismissEvent(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                dismissDialog();
                return Unit.INSTANCE;
            }

            public final void dismissDialog() {
                if (livePreviewDialogDismissEvent != null) {
                    livePreviewDialogDismissEvent.invoke();
                }
            }
        });

        // Adding a view that still has a parent throws, so placeSticker must not run twice without
        // the views being cleared in between.
        this.addView(previewSticker, layoutParams);

        // The condition is evaluated when the runnable runs, 300 ms later, using the field values
        // at that time.
        previewSticker.postDelayed(new Runnable() {
            @Override
            public final void run() {
                RunIfKt.runIf(!kotlin.text.StringsKt.isBlank(authorId) & trackVisible, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        // The booking status text is read from the sticker at that moment and
                        // tracked with the page and ids.
                        controller.trackHeyFromButton(fromPage, heyId, authorId, previewSticker.getBookingStatusText(bean));
                    }
                });
            }
        }, 300L);
    }

    /**
     * 取第一个 "appointment" 类型的贴纸，在本布局中展示。
     *
     * @param data 贴纸数据
     */
    public final void setupInteractStickers(@Nullable List<HeyInteractStickerBean> data) {
        HeyLog.debug(logTag, "[setupInteractStickers] data = " + data);
        // Stored before any filtering, so setStickerVisible and the permission event act on a
        // non-empty list even when no sticker was placed.
        stickers = data;
        removeAllViews();
        if (data != null) {
            HeyInteractStickerBean itemTarget = null;
            Iterator<HeyInteractStickerBean> iterator = data.iterator();

            HeyInteractStickerBean item;
            // Leaves item pointing at the first "appointment" entry, or null once the iterator
            // runs out with no match.
            do {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                }

                item = iterator.next();
            } while (!Intrinsics.areEqual(item.getType(), "appointment"));

            itemTarget = item;

            if (itemTarget != null) {
                HeyInteractStickerBean.StickerLocationBean sticker_location = itemTarget.getSticker_location();
                // Only the location and its centre are checked for null; the ratio getters below
                // fetch them again.
                if (sticker_location != null) {
                    HeyInteractStickerBean.StickerLocationBean.CenterPositionBean center_position = sticker_location.getCenter_position();
                    if (center_position != null) {
                        placeSticker(itemTarget,
                                center_position.getX_ratio(),
                                itemTarget.getSticker_location().getCenter_position().getY_ratio(),
                                itemTarget.getSticker_location().getWidth_ratio(),
                                itemTarget.getSticker_location().getHeight_ratio(),
                                itemTarget.getSticker_location().getRotate());
                    }
                }
            }
        }
    }

    public final Function3<Long, Boolean, Boolean, Unit> getMLivePreviewBookingEvent() {
        return (Function3<Long, Boolean, Boolean, Unit>) this.livePreviewBookingEvent;
    }

    public final void setMLivePreviewBookingEvent(@Nullable Function3<? super Long, ? super Boolean, ? super Boolean, Unit> bookingEvent) {
        this.livePreviewBookingEvent = bookingEvent;
    }

    public final Function0<Unit> getMLivePreviewDialogDismissEvent() {
        return this.livePreviewDialogDismissEvent;
    }

    public final void setMLivePreviewDialogDismissEvent(@Nullable Function0<Unit> dismissEvent) {
        this.livePreviewDialogDismissEvent = dismissEvent;
    }

    public final void onLPStickerPermissionChangedEvent() {
        List<HeyInteractStickerBean> currentStickers = this.stickers;
        // Like setStickerVisible, this does nothing when the list is null or its first element is
        // null.
        if (currentStickers == null) {
            return;
        }

        if (kotlin.collections.CollectionsKt.firstOrNull(currentStickers) == null) {
            return;
        }

        previewSticker.onNotificationPermissionAllowedEvent();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The children are measured against the incoming specs first; the layout's own measured
        // size is then replaced using the fixed video dimensions.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(MeasureSpec.makeMeasureSpec(videoWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(videoHeight, MeasureSpec.EXACTLY));
    }
}
