/*
 * Fills a ContextBuilder for an event card, with the fixed type "event_card" and the image URL as
 * the item id.
 */
package app.telmero.di;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

/**
 * Context builder for event card
 */
public final class EventCardTrackBuilder extends Lambda<Unit> implements Function1<ContextBuilder, Unit> {

    /**
     * Used as the context id, so two cards with the same image URL report the same id.
     */
    public final String imageUrl;

    public EventCardTrackBuilder(String imageUrl) {
        super(1);
        this.imageUrl = imageUrl;
    }

    @Override
    public final Unit invoke(@NotNull ContextBuilder context) {
        //当前列表项type
        context.setType("event_card");
        //当前列表项id
        context.setId(imageUrl);
        return Unit.INSTANCE;
    }
}
