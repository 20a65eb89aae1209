package edit.nickname.inject;

import o.a.i0.j;
import p.z.c.n;

/**
 * Shared stateless mapper that wraps each text change from the name field into a Content value.
 */
public final class ContentMapper implements j<CharSequence, EditNicknamePresenter.Content> {
    public static final ContentMapper INSTANCE = new ContentMapper();

    /**
     * Rejects a null char sequence, matching Content's own non-null rule.
     */
    @Override
    public final EditNicknamePresenter.Content apply(CharSequence charSequence) {
        n.b(charSequence, "it");
        return new EditNicknamePresenter.Content(charSequence);
    }
}
