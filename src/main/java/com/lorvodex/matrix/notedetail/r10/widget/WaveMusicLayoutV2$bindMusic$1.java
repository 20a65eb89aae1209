/*
 * Is the first step posted by bindMusic. When it runs, it records the layout's current measured
 * width and then posts the second step onto the wave view. That second step applies the wave
 * animation and the name marquee.
 */
package com.lorvodex.matrix.notedetail.r10.widget;

import com.airbnb.lottie.LottieAnimationView;

public final class WaveMusicLayoutV2$bindMusic$1 implements Runnable {
    public final WaveMusicLayoutV2 layout;
    public final boolean playing;

    public WaveMusicLayoutV2$bindMusic$1(WaveMusicLayoutV2 layout, boolean playing) {
        this.layout = layout;
        this.playing = playing;
    }

    @Override
    public final void run() {
        WaveMusicLayoutV2 v = layout;
        WaveMusicLayoutV2.storeMeasuredWidth(v, v.getMeasuredWidth());
        LottieAnimationView view = WaveMusicLayoutV2.getLottieView(layout);
        if (view != null) {
            view.post(new WaveMusicLayoutV2$bindMusic$1$1(view, this));
        }
    }
}
