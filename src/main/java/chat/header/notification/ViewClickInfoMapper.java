package chat.header.notification;

import com.airbnb.lottie.LottieAnimationView;

import p.z.c.n;

/**
 * Maps a Boolean to a HeaderClickInfo for the captured animation view, ignoring the value.
 */
public final class ViewClickInfoMapper<T> implements o.a.i0.j<Boolean, HeaderClickInfo> {
    public final LottieAnimationView view;

    public ViewClickInfoMapper(LottieAnimationView lottieAnimationView) {
        this.view = lottieAnimationView;
    }

    @Override
    public final HeaderClickInfo apply(Boolean bool) {
        n.b(bool, "it");
        LottieAnimationView lottieAnimationView = this.view;
        n.a(lottieAnimationView, "view");
        // Mask 6 makes the info carry no data and position 0.
        return new HeaderClickInfo(lottieAnimationView, null, 0, 6, null);
    }
}
