package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.RecommendModel;
import tracker.model.RecommendTargetType;

/**
 * Fixed variant of TargetedStringSetter that always sets note_target.
 */
public final class NoteWithHideTargetSetter extends Lambda<Unit> implements Function1<RecommendModel.Builder, Unit> {
    public final String first;
    public final String second;

    public NoteWithHideTargetSetter(String first, String second) {
        super(1);
        this.first = first;
        this.second = second;
    }

    /**
     * Target type is never live here; id and track id are passed as given.
     */
    public final void applyTarget(RecommendModel.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setTargetType(RecommendTargetType.note_target);
        builder.setTargetId(this.first);
        builder.setTrackId(this.second);
    }

    @Override
    public Unit invoke(RecommendModel.Builder builder) {
        applyTarget(builder);
        return Unit.INSTANCE;
    }
}
