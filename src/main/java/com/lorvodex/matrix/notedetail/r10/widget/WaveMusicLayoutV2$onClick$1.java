/*
 * Is posted by the bar's click handler after that handler flips the playing flag. It reads the
 * flag when it runs, not when it is posted. A set flag pauses the wave, resets it to frame zero
 * and turns off the name marquee. A clear flag starts the wave.
 */
package com.lorvodex.matrix.notedetail.r10.widget;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public final class WaveMusicLayoutV2$onClick$1 implements Runnable {
    public final LottieAnimationView lottieView;
    public final WaveMusicLayoutV2 layout;

    public WaveMusicLayoutV2$onClick$1(LottieAnimationView lottieView, WaveMusicLayoutV2 layout) {
        this.lottieView = lottieView;
        this.layout = layout;
    }

    @Override
    public final void run() {
        if (WaveMusicLayoutV2.isPlaying(layout)) {
            lottieView.pauseAnimation();
            TextView view = WaveMusicLayoutV2.getMusicNameView(layout);
            if (view != null) {
                view.setEllipsize(null);
            }
            lottieView.setProgress(0.0F);
            return;
        }
        lottieView.playAnimation();
        TextView view = WaveMusicLayoutV2.getMusicNameView(layout);
        if (view != null) {
            // Scroll the name only when it is wider than 90dp.
            int textWidth = (int) view.getPaint().measureText(view.getText().toString());
            Resources system = Resources.getSystem();
            // The limit uses system display metrics, so at density 3.0 it is 270px: a 300px name
            // scrolls, and a 250px name keeps whatever ellipsize it had.
            if (textWidth > (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90.0F, system.getDisplayMetrics())) {
                view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            }
        }
    }
}
