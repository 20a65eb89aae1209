package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

/**
 * Builds an impression action for a hey message card, keyed by the given id.
 */
public final class CardHeyImpressionTrack extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    public final String id;

    public CardHeyImpressionTrack(String id) {
        super(1);
        this.id = id;
    }

    @Override
    public Unit invoke(ActionBuilder builder) {
        // Action, target id, target type and feed source together identify this impression;
        // dropping one leaves it indistinguishable from other card impressions.
        builder.setAction(ActionType2.impression);
        builder.setTargetId(this.id);
        builder.setTargetType(TargetType.message_card_target);
        builder.setFeedSourceType(FeedSourceType.message_card_hey);
        return Unit.INSTANCE;
    }
}
