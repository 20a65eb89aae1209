/*
 * Loads a foot tag's Lottie animation from its URL into the view it is invoked on, acting as a
 * one-argument Kotlin function. TopicPresenter hands it to ViewUtils.applyVisible and marks the
 * view visible only when the URL is non-blank.
 */
package app.notedetail.topic;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvodex.matrix.minezo.entities.FootTags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.ui.view.lottie.LottieLoader;

final class TopicAnimationApplier extends Lambda<Unit> implements Function1<LottieAnimationView, Unit> {
    final FootTags footTags;

    @Override
    public Unit invoke(LottieAnimationView p1) {
        this.applyAnimation(p1);
        return Unit.INSTANCE;
    }

    public final void applyAnimation(LottieAnimationView animationView) {
        Intrinsics.checkParameterIsNotNull(animationView, "$receiver");
        String animURL = this.footTags.getAnimURL();
        // A null URL leaves the view untouched.
        if (animURL != null) {
            LottieLoader.loadUrl(animationView, animURL);
        }

    }

    TopicAnimationApplier(FootTags footTags) {
        super(1);
        this.footTags = footTags;
    }
}
