package app.profile.model2;

import com.lorvodex.matrix.profile.entities.NoteTagBean;

import p.z.b.Function1;
import p.z.c.Intrinsics;
import p.z.c.Lambda;

/**
 * Predicate used to remove draft tags: true when the tag id is "note.draft".
 */
public final class NoteTagDraftPredicate extends Lambda implements Function1 {
    public static final NoteTagDraftPredicate INSTANCE = new NoteTagDraftPredicate();

    public NoteTagDraftPredicate() {
        super(1);
    }

    /**
     * Bridge for the generic Function1 call; a non-NoteTagBean argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((NoteTagBean) o);
    }

    public final boolean invoke(NoteTagBean noteTagBean) {
        Intrinsics.b(noteTagBean, "it");
        return Intrinsics.a((Object) noteTagBean.getId(), (Object) "note.draft");
    }
}
