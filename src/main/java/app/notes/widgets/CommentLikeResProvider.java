/*
 * Zero-argument factory handed to a lazy holder in LikeAnimationResources; every invoke builds a
 * new CommentLikeThemeRes, and the holder keeps the first one.
 */
package app.notes.widgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommentLikeResProvider extends Lambda<CommentLikeThemeRes> implements Function0<CommentLikeThemeRes> {
    public static final CommentLikeResProvider instance = new CommentLikeResProvider();

    public CommentLikeResProvider() {
        super(0);
    }

    @Override
    public final CommentLikeThemeRes invoke() {
        return new CommentLikeThemeRes();
    }
}
