/*
 * Copies a tab index, tab id and tab name into a ContextBuilder when invoked. It is a one-argument
 * Kotlin function object that ReportActions.reportNoteCard hands to TrackBuilder.withContext.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class ChannelTabConfig extends Lambda<Unit> implements Function1<ContextBuilder, Unit> {
    public final int index;
    public final String channelTabId;
    public final String channelTabName;

    public ChannelTabConfig(int index, String channelTabId, String channelTabName) {
        // Passing 1 records an arity of one for Kotlin's Lambda base, which matches the single
        // ContextBuilder argument.
        super(1);
        this.index = index;
        this.channelTabId = channelTabId;
        this.channelTabName = channelTabName;
    }

    @Override
    public final Unit invoke(ContextBuilder context) {
        // Throws if the builder is null; the two strings go on to the builder without a null
        // check.
        Intrinsics.checkParameterIsNotNull(context, "$receiver");
        context.setIndex(this.index);
        context.setChannelTabId(this.channelTabId);
        context.setChannelTabName(this.channelTabName);
        return Unit.INSTANCE;
    }
}
