/*
 * Singleton one-argument function that reports whether a NoteTagBean's id equals "note.draft";
 * NoteTagUtilsKt passes it to removeAll to strip draft tags from a list.
 */
package app.profile.model2;

import com.lorvodex.matrix.profile.entities.NoteTagBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteTagDraftPredicate extends Lambda implements Function1 {
    public static final NoteTagDraftPredicate INSTANCE = new NoteTagDraftPredicate();

    public NoteTagDraftPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Entry point for untyped Function1 callers: it casts the argument, so anything that is
        // not a NoteTagBean fails with ClassCastException.
        return invoke((NoteTagBean) o);
    }

    public final boolean invoke(NoteTagBean noteTagBean) {
        Intrinsics.checkParameterIsNotNull(noteTagBean, "it");
        return Intrinsics.areEqual((Object) noteTagBean.getId(), (Object) "note.draft");
    }
}
