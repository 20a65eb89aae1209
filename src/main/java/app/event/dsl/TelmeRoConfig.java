/*
 * Sets the feed source of a click event to FeedSource2.explore_feed. It captures nothing, so one
 * shared instance serves every call, including those from ReportActions.dismissNoteTab.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class TelmeRoConfig extends Lambda<Unit> implements Function1<ClickEventBuilder, Unit> {
    /**
     * Assigned once in the static initializer below and never replaced.
     */
    public static final TelmeRoConfig INSTANCE;

    @Override
    public final Unit invoke(ClickEventBuilder click) {
        Intrinsics.checkParameterIsNotNull(click, "$receiver");
        click.setFeedSource(FeedSource2.explore_feed);
        return Unit.INSTANCE;
    }

    static {
        TelmeRoConfig telmeRoConfig;
        telmeRoConfig = new TelmeRoConfig();
        INSTANCE = telmeRoConfig;
    }

    public TelmeRoConfig() {
        super(1);
    }
}
