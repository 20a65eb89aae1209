/*
 * Stateless RxJava mapper that wraps each text-change CharSequence in a TextContent. A null input
 * throws before any TextContent is created.
 */
package app.profile.editdescription;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class TextContentMapper implements Function<CharSequence, EditDescriptionPresenter.TextContent> {
    public static final TextContentMapper INSTANCE = new TextContentMapper();

    @Override
    public final EditDescriptionPresenter.TextContent apply(CharSequence charSequence) {
        Intrinsics.checkParameterIsNotNull(charSequence, "it");
        return new EditDescriptionPresenter.TextContent(charSequence);
    }
}
