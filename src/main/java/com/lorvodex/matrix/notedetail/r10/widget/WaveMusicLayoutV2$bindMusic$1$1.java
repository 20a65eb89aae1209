package com.lorvodex.matrix.notedetail.r10.widget;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Second-step task for bindMusic; draws the live playing field when it runs, so a setPlaying
 * after bind is not overridden.
 */
public final class WaveMusicLayoutV2$bindMusic$1$1 implements Runnable {
    public final LottieAnimationView lottieView;
    public final WaveMusicLayoutV2$bindMusic$1 parentTask;

    public WaveMusicLayoutV2$bindMusic$1$1(LottieAnimationView lottieView, WaveMusicLayoutV2$bindMusic$1 parentTask) {
        this.lottieView = lottieView;
        this.parentTask = parentTask;
    }

    @Override
    public final void run() {
        // Reads the live field, so a setPlaying between bind and this run is kept.
        if (WaveMusicLayoutV2.isPlaying(parentTask.layout)) {
            lottieView.pauseAnimation();
            TextView view = WaveMusicLayoutV2.getMusicNameView(parentTask.layout);
            if (view != null) {
                view.setEllipsize(null);
            }
            lottieView.setProgress(0.0F);
            return;
        }
        lottieView.playAnimation();
        TextView view = WaveMusicLayoutV2.getMusicNameView(parentTask.layout);
        if (view != null) {
            // Scroll the name only when it is wider than 90dp.
            int textWidth = (int) view.getPaint().measureText(view.getText().toString());
            Resources system = Resources.getSystem();
            if (textWidth > (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90.0F, system.getDisplayMetrics())) {
                view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            }
        }
    }
}
