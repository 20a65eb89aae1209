/*
 * Shows a pill-shaped music bar for a note: a wave animation, the track name and an optional
 * created-by line, with taps reported through Callback2. bindMusic fills the views, sets the
 * playing flag and callback, and posts a two-step task. setPlaying and the whole-bar click change
 * the flag and post a task onto the wave view; that task pauses or plays the wave and toggles the
 * name marquee. The posted tasks read the playing field when they run, so that field is the state
 * they all share. A one-time guide is tracked in a key-value store and hidden by hideTask after
 * five seconds or on detach.
 */
package com.lorvodex.matrix.notedetail.r10.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvodex.matrix.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.core.utils.storage.KeyValueStore;
import app.core.utils.view.ViewUtils;

public final class WaveMusicLayoutV2 extends LinearLayout implements View.OnClickListener {
    /**
     * Gives the bar height in pixels: 28dp converted with system display metrics, for example 84px
     * at density 3.0. onMeasure forces this height.
     */
    public final int iconSizePx;
    public ValueAnimator collapseAnimator;
    public Callback2 callback;
    /**
     * Is the store key recording that the guide was shown; once it is true, bindMusic no longer
     * shows the guide.
     */
    public final String guideKey = "GUIDE_CLICKED";
    /**
     * When true, the wave is held paused at frame zero; when false, it animates. This holds in
     * each posted task and in onAttachedToWindow.
     */
    public boolean playing = true;
    public boolean expandStatus = true;
    /**
     * Opens the store only on the first getKv call. NONE mode does no locking, so getKv must only
     * be called from one thread.
     */
    public final Lazy kvDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, WaveMusicLayoutV2$KvProvider.INSTANCE);
    /**
     * Tells the callback to hide the guide. bindMusic posts it with a five-second delay, and click
     * and detach also run it directly.
     */
    public final Runnable hideTask = new Runnable() {
        @Override
        public final void run() {
            Callback2 callback2 = WaveMusicLayoutV2.this.callback;
            if (callback2 != null) {
                callback2.onAutoHide(false);
            }
        }
    };
    /**
     * Maps a view id to its found view for findViewCached, and is created on first use.
     */
    public HashMap viewCache;
    public ValueAnimator expandAnimator;
    public LottieAnimationView lottieView;
    public int measuredWidth;
    public TextView musicNameView;
    public TextView createdInfoView;

    /**
     * onPlayToggled gets the current flag on a musicInfo tap. onExpandToggled gets the flag before
     * a bar click flips it. onAutoHide gets true when the guide appears and false when it should
     * go.
     */
    public interface Callback2 {
        void onPlayToggled(boolean playing);

        void onExpandToggled(boolean playing);

        void onAutoHide(boolean visible);
    }

    public WaveMusicLayoutV2(Context context) {
        this(context, null);
    }

    public WaveMusicLayoutV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveMusicLayoutV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources system = Resources.getSystem();
        this.iconSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28.0f, system.getDisplayMetrics());
        LayoutInflater.from(context).inflate(R.layout.matrix_r10_image_note_music_v2_layout, this);
        setOrientation(LinearLayout.HORIZONTAL);
        setBackground(ContextCompat.getDrawable(context, R.drawable.matrix_bg_b2333333_shape_circle));
        this.lottieView = (LottieAnimationView) findViewById(R.id.musicLottieView);
        this.musicNameView = (TextView) findViewById(R.id.musicNameTV);
        this.createdInfoView = (TextView) findViewById(R.id.musicCreatedInfo);
        // The whole bar is its own click listener; bindMusic gives the musicInfo child a separate
        // listener.
        setOnClickListener(this);
    }

    /**
     * These static accessors let the posted task classes read and write this layout's fields.
     */
    public static final TextView getMusicNameView(WaveMusicLayoutV2 layout) {
        return layout.musicNameView;
    }

    public static final void storeMeasuredWidth(WaveMusicLayoutV2 layout, int width) {
        layout.measuredWidth = width;
    }

    public static final Callback2 getCallback(WaveMusicLayoutV2 layout) {
        return layout.callback;
    }

    public static final LottieAnimationView getLottieView(WaveMusicLayoutV2 layout) {
        return layout.lottieView;
    }

    public static final boolean isPlaying(WaveMusicLayoutV2 layout) {
        return layout.playing;
    }

    private final KeyValueStore getKv() {
        Lazy lazy = this.kvDelegate;
        return (KeyValueStore) lazy.getValue();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LottieAnimationView lottieAnimationView = this.lottieView;
        if (lottieAnimationView != null) {
            if (this.playing) {
                lottieAnimationView.pauseAnimation();
                lottieAnimationView.setProgress(0.0f);
                return;
            }
            lottieAnimationView.playAnimation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs hideTask first so the callback hears onAutoHide(false) now, then removes any
        // pending delayed copy so it cannot fire after detach.
        this.hideTask.run();
        removeCallbacks(this.hideTask);
        ValueAnimator valueAnimator = this.expandAnimator;
        // Cancels any running animators so they stop updating a detached view.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        ValueAnimator valueAnimator2 = this.collapseAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width follows the parent's spec, but the height is always exactly iconSizePx,
        // whatever the layout params ask for.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(this.iconSizePx, View.MeasureSpec.EXACTLY));
    }

    /**
     * Looks up a child once and caches it. A null result is stored but reads back as a miss, so an
     * absent id is searched again on each call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    /**
     * Sets the wave view to 28dp square and the bar height to 28dp before new content is bound.
     * The bar's own getLayoutParams is used without a null check, so the bar must already have
     * layout params when this runs.
     */
    public final void resetIconLayout() {
        ImageView imageView = this.lottieView;
        ViewGroup.LayoutParams layoutParams2 = imageView != null ? imageView.getLayoutParams() : null;
        if (layoutParams2 != null) {
            Resources system = Resources.getSystem();
            layoutParams2.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28.0f, system.getDisplayMetrics());
            Resources system2 = Resources.getSystem();
            layoutParams2.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28.0f, system2.getDisplayMetrics());
        }
        ImageView imageView2 = this.lottieView;
        if (imageView2 != null) {
            imageView2.setLayoutParams(layoutParams2);
        }
        ViewGroup.LayoutParams layoutParams3 = getLayoutParams();
        Resources system3 = Resources.getSystem();
        layoutParams3.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28.0f, system3.getDisplayMetrics());
        setLayoutParams(layoutParams3);
        LottieAnimationView lottieAnimationView = this.lottieView;
        if (lottieAnimationView != null) {
            lottieAnimationView.setImageAssetsFolder("anim/music/wave_18.json");
        }
        setBackgroundResource(R.drawable.matrix_bg_bgm_shape_circle);
    }

    /**
     * Sets the flag and callback before the first step is posted, so the posted steps see this
     * bind's values, or the value from a later setPlaying.
     */
    public final void bindMusic(String musicName, final boolean playing, boolean showCreatedInfo, Callback2 callback2) {
        resetIconLayout();
        TextView textView = this.musicNameView;
        if (textView != null) {
            textView.setText(musicName);
        }
        TextView textView2 = this.createdInfoView;
        if (textView2 != null) {
            textView2.setText(textView2.getResources().getText(R.string.matrix_music_creative));
            ViewUtils.showIf(textView2, showCreatedInfo, null, 2, null);
        }
        this.playing = playing;
        this.callback = callback2;
        // Runs later from the view's message queue; see bindMusic$1 for its two steps.
        post(new WaveMusicLayoutV2$bindMusic$1(this, playing));
        // Show the guide only once, then hide it after five seconds.
        if (!getKv().getBoolean(this.guideKey, false)) {
            if (callback2 != null) {
                callback2.onAutoHide(true);
            }
            // If the bar is detached before five seconds pass, onDetachedFromWindow removes this
            // pending run.
            postDelayed(this.hideTask, 5000);
            // Written right after the guide is shown, so a second bind finds true and skips both
            // the callback and the timer.
            getKv().putBoolean(this.guideKey, true);
        }
        LinearLayout linearLayout = (LinearLayout) findViewCached(R.id.musicInfo);
        // Reads the current playing field on each tap, so later toggles are reflected in what is
        // reported.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback2 listener = WaveMusicLayoutV2.this.callback;
                if (listener != null) {
                    listener.onPlayToggled(WaveMusicLayoutV2.this.playing);
                }
            }
        });
    }

    public final boolean getExpandStatus() {
        return this.expandStatus;
    }

    /**
     * Stores the flag at once and posts the visual update; if the wave view is null, only the flag
     * changes.
     */
    public final void setPlaying(boolean playing) {
        this.playing = playing;
        LottieAnimationView lottieAnimationView = this.lottieView;
        if (lottieAnimationView != null) {
            lottieAnimationView.post(new WaveMusicLayoutV2$setPlaying$1(lottieAnimationView, this));
        }
    }

    @Override
    public void onClick(View view) {
        // Ignores taps while either animator runs. Otherwise it hides the guide, reports the old
        // flag, flips it and posts the update. For example, with the flag true the callback gets
        // true, the flag becomes false, and the wave then plays.
        ValueAnimator valueAnimator = this.expandAnimator;
        if ((valueAnimator == null || !valueAnimator.isRunning()) && ((valueAnimator = this.collapseAnimator) == null || !valueAnimator.isRunning())) {
            this.hideTask.run();
            Callback2 callback2 = this.callback;
            if (callback2 != null) {
                callback2.onExpandToggled(this.playing);
            }
            this.playing = !this.playing;
            LottieAnimationView lottieAnimationView = this.lottieView;
            if (lottieAnimationView != null) {
                lottieAnimationView.post(new WaveMusicLayoutV2$onClick$1(lottieAnimationView, this));
            }
        }
    }

    public final void collapse() {
        ValueAnimator valueAnimator = this.expandAnimator;
        if (valueAnimator == null || !valueAnimator.isRunning()) {
            ValueAnimator valueAnimator2 = this.collapseAnimator;
            if (valueAnimator2 != null && valueAnimator2.isRunning()) {
            }
        }
    }

    public final void expand() {
        ValueAnimator valueAnimator = this.expandAnimator;
        if (valueAnimator == null || !valueAnimator.isRunning()) {
            ValueAnimator valueAnimator2 = this.collapseAnimator;
            if (valueAnimator2 != null && valueAnimator2.isRunning()) {
            }
        }
    }
}
