/*
 * Builds one invisible, touchable child View for each floating sticker that is not of type
 * "appointment". The children sit over a video area whose width is the screen width and whose
 * height is that width times 16/9. setVideoBounds must run before addClickableStickerAreas,
 * because the stored top, left, width and height feed every child's size and margins. Each child's
 * clicks pass an 800 ms throttle and then a second time check on a shared timestamp. A click that
 * passes reaches onStickerClickEvent, which hands the bean to the optional clickEvent callback.
 */
package com.lorvodex.hey.heylist.heysticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvodex.hey.heylist.bean.HeyDetailBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.device.HeyLog;
import app.chat.group.manage.ErrorIgnoringConsumer;
import lib.app.utils.screen.ScreenUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.jakewharton.rxbinding3.view.RxView;

/**
 * 按贴纸数据生成对应点击区域的布局， <br>
 * 每个点击区域都是一个原生的子view
 */
public final class HeyStickerClickableLayout extends FrameLayout {

    private final String logTag = "HeyStickerClickableLayout";
    /**
     * Stays 0 until setVideoBounds runs, so children added earlier get zero size and sit at the
     * unshifted video origin.
     */
    private int videoHeight;
    private int videoWidth;
    private int videoTop;
    private int videoLeft;

    /**
     * One timestamp for the whole layout, not for each child, so a click on one sticker within 800
     * ms of a click on another is suppressed too.
     */
    private long lastClickTime;

    /**
     * When this is null, clicks are only logged.
     */
    private Function1<? super HeyDetailBean.FloatStickerBean, Unit> clickEvent;

    public HeyStickerClickableLayout(@NonNull Context context) {
        this(context, null);
    }

    public HeyStickerClickableLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeyStickerClickableLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {

    }

    /**
     * sticker 父布局的边界，后续给子view真正定位的时候以此为基准
     * @param videoTop       top位置
     * @param videoLeft      left位置
     * @param videoWidth     宽（未使用，宽度取屏幕宽度）
     * @param videoHeight    高（未使用，高度按宽度换算）
     */
    public final void setVideoBounds(int videoTop, int videoLeft, int videoWidth, int videoHeight) {
        this.videoTop = videoTop;
        this.videoLeft = videoLeft;
        // 按16:9的固定视频比例
        this.videoWidth = ScreenUtils2.getScreenWidth();
        // Integer arithmetic, for example a screen width of 1080 gives 1080 * 16 / 9 = 1920.
        this.videoHeight = this.videoWidth * 16 / 9;
    }

    private final void onStickerClickEvent(@NotNull HeyDetailBean.FloatStickerBean mClickBean) {
        HeyLog.debug(logTag, "[onStickerClickEvent] bean = " + mClickBean);
        Function1<? super HeyDetailBean.FloatStickerBean, Unit> event = this.clickEvent;
        if (event != null) {
            event.invoke(mClickBean);
        }
    }

    /**
     * 生成一个个的点击子view <br><br>
     * <p>
     * 对于带旋转的view，width 和 height 是未旋转的基础宽高，其 centerX,centerY 是中心点的位置， <br>
     * 所以给view设置布局参数的时候用未旋转的宽高，旋转角度单独设置 <br>
     */
    @SuppressLint({"RxLeakedSubscription", "CheckResult"})
    public final void addClickableView(final HeyDetailBean.FloatStickerBean bean,
                                       final float xRatio,
                                       final float yRatio,
                                       final float widthRatio,
                                       final float heightRatio,
                                       final float rotation) {

        View view = new View(this.getContext());

        // Worked example with video 1080x1920, widthRatio 0.5 and heightRatio 0.1: width is 540
        // and height is 192.
        final int width = (int) (videoWidth * widthRatio);
        final int height = (int) (videoHeight * heightRatio);

        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        // The ratios locate the centre, so half the size is subtracted. With yRatio 0.25: 480 - 96
        // = 384 plus videoTop. With xRatio 0.5: 540 - 270 = 270 plus videoLeft.
        layoutParams.topMargin = videoTop + (int) (videoHeight * yRatio) - height / 2;
        layoutParams.leftMargin = videoLeft + (int) (videoWidth * xRatio) - width / 2;
        // A View rotates about its pivot, which defaults to its centre, so the unrotated box stays
        // centred on the sticker position.
        view.setRotation(rotation);
        // 防抖
        RxView.clicks(view)
                .throttleFirst(800L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation())
                .subscribe(it -> {
                    long currentTime = System.currentTimeMillis();

                    // The comparison is strict, so a gap of exactly 800 ms is dropped. The
                    // timestamp below is updated even when the click is dropped.
                    if (currentTime - lastClickTime > 800) {
                        onStickerClickEvent(bean);
                    }

                    lastClickTime = currentTime;
                }, ErrorIgnoringConsumer.INSTANCE);

        this.addView(view, layoutParams);

        HeyLog.debug(logTag, "[addClickableView] [mVideo top=" + videoTop + " left=" + videoLeft + "] bean = " + bean +
                ", width = " + width + ", height = " + height + ", topMargin = " + layoutParams.topMargin + ", leftMargin = " + layoutParams.leftMargin + ", rotation =" + rotation + ',' +
                "centerXRatio = " + xRatio + ", centerYRatio = " + yRatio + ", widthRatio = " + widthRatio + ", heightRatio = " + heightRatio + ',' +
                "centerX = " + videoWidth * xRatio + ", centerY = " + videoHeight * yRatio + ", topMargin = " + layoutParams.topMargin + ", leftMargin = " + layoutParams.leftMargin);
    }

    /**
     * 每个贴纸生成一个点击子view，都处于本布局一级。
     * "appointment" 类型的贴纸不生成点击区域
     *
     * @param data 贴纸数据
     */
    public final void addClickableStickerAreas(@Nullable List<HeyDetailBean.FloatStickerBean> data) {
        HeyLog.debug(logTag, "[addClickableStickerAreas] data = " + data);
        // Removing all children first keeps repeated calls from stacking click areas; null data
        // leaves the layout empty.
        removeAllViews();

        if (data != null) {
            List<HeyDetailBean.FloatStickerBean> inParam = new ArrayList<>();
            for (HeyDetailBean.FloatStickerBean item : data) {
                // Intrinsics.areEqual handles null, so an item whose type is null is kept.
                if (!Intrinsics.areEqual(item.getType(), "appointment")) {
                    inParam.add(item);
                }
            }

            for (HeyDetailBean.FloatStickerBean it : inParam) {
                // The location and its centre position are read without null checks, so every kept
                // bean must carry both.
                addClickableView(it,
                        it.getSticker_location().getCenter_position().getX_ratio(),
                        it.getSticker_location().getCenter_position().getY_ratio(),
                        it.getSticker_location().getWidth_ratio(),
                        it.getSticker_location().getHeight_ratio(),
                        it.getSticker_location().getRotate());
            }
        }
    }

    public final Function1<HeyDetailBean.FloatStickerBean, Unit> getMClickEvent() {
        return (Function1<HeyDetailBean.FloatStickerBean, Unit>) this.clickEvent;
    }

    /**
     * Passing null stops click delivery but keeps the click areas in place.
     */
    public final void setMClickEvent(@Nullable Function1<? super HeyDetailBean.FloatStickerBean, Unit> value) {
        this.clickEvent = value;
    }
}
