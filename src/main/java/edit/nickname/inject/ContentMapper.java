/*
 * Stateless mapping that wraps each text-change value from the name field in a presenter Content,
 * shared through one singleton so every stream reuses the same function.
 */
package edit.nickname.inject;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ContentMapper implements Function<CharSequence, EditNicknamePresenter.Content> {
    public static final ContentMapper INSTANCE = new ContentMapper();

    @Override
    public final EditNicknamePresenter.Content apply(CharSequence charSequence) {
        Intrinsics.checkParameterIsNotNull(charSequence, "it");
        return new EditNicknamePresenter.Content(charSequence);
    }
}
