package chat.header.notification;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a Boolean to a HeaderClickInfo for the captured animation view, ignoring the value.
 */
public final class ViewClickInfoMapper<T> implements io.reactivex.functions.Function<Boolean, HeaderClickInfo> {
    public final LottieAnimationView view;

    public ViewClickInfoMapper(LottieAnimationView lottieAnimationView) {
        this.view = lottieAnimationView;
    }

    @Override
    public final HeaderClickInfo apply(Boolean bool) {
        Intrinsics.checkParameterIsNotNull(bool, "it");
        LottieAnimationView lottieAnimationView = this.view;
        Intrinsics.checkExpressionValueIsNotNull(lottieAnimationView, "view");
        // Mask 6 makes the info carry no data and position 0.
        return new HeaderClickInfo(lottieAnimationView, null, 0, 6, null);
    }
}
