package app.profile.editdescription;

import o.a.i0.Function;
import p.z.c.Intrinsics;

/**
 * Wraps each text change in a TextContent. A null sequence throws from the non-null check.
 */
public final class TextContentMapper implements Function<CharSequence, EditDescriptionPresenter.TextContent> {
    public static final TextContentMapper INSTANCE = new TextContentMapper();

    @Override
    public final EditDescriptionPresenter.TextContent apply(CharSequence charSequence) {
        Intrinsics.b(charSequence, "it");
        return new EditDescriptionPresenter.TextContent(charSequence);
    }
}
