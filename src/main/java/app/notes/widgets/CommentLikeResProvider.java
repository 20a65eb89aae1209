package app.notes.widgets;

import p.z.b.Function0;
import p.z.c.Lambda;

/**
 * Factory for the lazy commentLikeThemeRes. It runs once, on the first getter access.
 */
public final class CommentLikeResProvider extends Lambda implements Function0<CommentLikeThemeRes> {
    public static final CommentLikeResProvider instance = new CommentLikeResProvider();

    public CommentLikeResProvider() {
        super(0);
    }

    @Override
    public final CommentLikeThemeRes invoke() {
        return new CommentLikeThemeRes();
    }
}
