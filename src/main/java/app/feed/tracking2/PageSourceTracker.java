/*
 * Writes a target id and a converted id value onto a page builder. invoke forwards to
 * applyPageParams and returns Unit, and SearchSourceTracker does the same work.
 */
package app.feed.tracking2;

import tracker.model.PageBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.feed.layout.utils.convert.IdConverter;

public final class PageSourceTracker extends Lambda<Unit> implements Function1<PageBuilder, Unit> {
    public final int idValue;
    public final String targetId;

    public PageSourceTracker(String targetId, int idValue) {
        super(1);
        this.targetId = targetId;
        this.idValue = idValue;
    }

    public final void applyPageParams(PageBuilder pageBuilder) {
        Intrinsics.checkParameterIsNotNull(pageBuilder, "$receiver");
        pageBuilder.setTargetId(this.targetId);
        // The int is not written directly: IdConverter.convert turns it into the value the builder
        // takes.
        pageBuilder.setIdValue(IdConverter.convert(this.idValue));
    }

    @Override
    public Unit invoke(PageBuilder pageBuilder) {
        applyPageParams(pageBuilder);
        return Unit.INSTANCE;
    }
}
