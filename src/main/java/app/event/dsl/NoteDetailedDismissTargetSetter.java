/*
 * Fills a recommendation builder with a target type chosen by the captured flag, plus a target id
 * and a track id. Unlike the raw-typed setters here, it declares generic types, so invoke takes
 * the builder directly with no cast, delegates to applyTarget and returns Unit.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.RecommendModel;
import tracker.model.RecommendTargetType;

/**
 * Same mapping as TargetedStringSetter: true gives live_target, false gives note_target.
 */
public final class NoteDetailedDismissTargetSetter extends Lambda<Unit> implements Function1<RecommendModel.Builder, Unit> {
    public final boolean flag;
    public final String first;
    public final String second;

    public NoteDetailedDismissTargetSetter(boolean flag, String first, String second) {
        super(1);
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * Id and track id are copied without null checks.
     */
    public final void applyTarget(RecommendModel.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // For example, flag true with first "a" and second "b" yields live_target, target id a and
        // track id b.
        builder.setTargetType(this.flag ? RecommendTargetType.live_target : RecommendTargetType.note_target);
        builder.setTargetId(this.first);
        builder.setTrackId(this.second);
    }

    @Override
    public Unit invoke(RecommendModel.Builder builder) {
        applyTarget(builder);
        return Unit.INSTANCE;
    }
}
