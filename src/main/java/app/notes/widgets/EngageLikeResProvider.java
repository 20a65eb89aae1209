/*
 * Zero-argument factory for the engage-bar like resource; the lazy holder in
 * LikeAnimationResources calls invoke once and keeps the new EngageLikeThemeRes.
 */
package app.notes.widgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EngageLikeResProvider extends Lambda<EngageLikeThemeRes> implements Function0<EngageLikeThemeRes> {
    public static final EngageLikeResProvider instance = new EngageLikeResProvider();

    public EngageLikeResProvider() {
        super(0);
    }

    @Override
    public final EngageLikeThemeRes invoke() {
        return new EngageLikeThemeRes();
    }
}
