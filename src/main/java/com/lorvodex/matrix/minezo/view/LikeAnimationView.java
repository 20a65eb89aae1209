package com.lorvodex.matrix.minezo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The double-tap like animation over a note's images (the gallery's photoLikeAnimationView).
 */
public class LikeAnimationView extends LottieAnimationView {

    public LikeAnimationView(Context context) {
        super(context);
    }

    public LikeAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LikeAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the view up once for its like animation: it plays a single time and the view goes away
     * when it has played, so it covers the image only while it runs.
     */
    public final void config() {
        setRepeatCount(0);
        addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.GONE);
            }
        });
    }
}
