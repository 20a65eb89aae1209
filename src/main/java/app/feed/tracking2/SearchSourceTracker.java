/*
 * Sets a page builder's target id and an id value that IdConverter converts from the captured int.
 * invoke forwards to applySearchParams and returns Unit, with a body that matches
 * PageSourceTracker.
 */
package app.feed.tracking2;

import tracker.model.PageBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.feed.layout.utils.convert.IdConverter;

public final class SearchSourceTracker extends Lambda<Unit> implements Function1<PageBuilder, Unit> {
    public final int idValue;
    public final String targetId;

    public SearchSourceTracker(String targetId, int idValue) {
        super(1);
        this.targetId = targetId;
        this.idValue = idValue;
    }

    public final void applySearchParams(PageBuilder pageBuilder) {
        Intrinsics.checkParameterIsNotNull(pageBuilder, "$receiver");
        // targetId is forwarded with no null check here.
        pageBuilder.setTargetId(this.targetId);
        // Conversion happens on each call, not at construction.
        pageBuilder.setIdValue(IdConverter.convert(this.idValue));
    }

    @Override
    public Unit invoke(PageBuilder pageBuilder) {
        applySearchParams(pageBuilder);
        return Unit.INSTANCE;
    }
}
