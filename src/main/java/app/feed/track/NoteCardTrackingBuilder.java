/*
 * Sends one complete tracking event each time it is invoked. Each call creates a fresh
 * TrackBuilder, fills its context, impression, topic, click and action sections, and then calls
 * track(). The position, note id, author id and brand tag are captured at construction and read by
 * three local setter classes through the outer instance. The click and action sections reuse the
 * shared MineZoSimpleTracker and TagImpressionTracker instances.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.TrackBuilder;

import tracker.model.ContextBuilder;
import tracker.model.ImpressionBuilder;
import tracker.model.TopicEventBuilder;
import tracker.model.TagType;
import tracker.model.FeedSource;

public final class NoteCardTrackingBuilder extends Lambda implements Function1 {
    public final String $brandTag;
    public final String $noteId;
    public final int $position;
    public final String $userId;

    /**
     * Parameters arrive in the order position, note id, user id, brand tag. All three strings
     * share one type, so swapping them compiles but records the wrong fields.
     */
    public NoteCardTrackingBuilder(int i, String str, String str2, String str3) {
        super(1);
        this.$position = i;
        this.$noteId = str;
        this.$userId = str2;
        this.$brandTag = str3;
    }

    /**
     * The Unit argument carries no data; it only lets this object fit the one-argument function
     * shape.
     */
    public final void invoke(Unit unit) {
        // A new builder per call keeps separate invocations from sharing section state.
        TrackBuilder trackBuilder = new TrackBuilder();
        final class CommentPositionSetter extends Lambda implements Function1 {
            public CommentPositionSetter() {
                super(1);
            }

            /**
             * Unlike the position trackers, this writes the captured position unchanged with no
             * plus one, so index 2 is recorded as 2.
             */
            public final void invoke(ContextBuilder contextBuilder) {
                contextBuilder.setPosition(NoteCardTrackingBuilder.this.$position);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((ContextBuilder) obj);
                return Unit.INSTANCE;
            }
        }
        trackBuilder.withContext(new CommentPositionSetter());
        final class ShortNoteSetter extends Lambda implements Function1 {
            public ShortNoteSetter() {
                super(1);
            }

            /**
             * The note type is fixed to short note rather than mapped from the note's data.
             */
            public final void invoke(ImpressionBuilder impressionBuilder) {
                impressionBuilder.setNoteId(NoteCardTrackingBuilder.this.$noteId);
                impressionBuilder.setAuthorId(NoteCardTrackingBuilder.this.$userId);
                impressionBuilder.setNoteType(FeedSource.short_note);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((ImpressionBuilder) obj);
                return Unit.INSTANCE;
            }
        }
        trackBuilder.withImpression(new ShortNoteSetter());
        final class BrandTagSetter extends Lambda implements Function1 {
            public BrandTagSetter() {
                super(1);
            }

            /**
             * The brand tag string is paired with the brand tag type, so this topic section always
             * describes a brand tag.
             */
            public final void invoke(TopicEventBuilder topicEventBuilder) {
                topicEventBuilder.setTagName(NoteCardTrackingBuilder.this.$brandTag);
                topicEventBuilder.setTagType(TagType.tag_brand);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((TopicEventBuilder) obj);
                return Unit.INSTANCE;
            }
        }
        // Click and action sections use shared stateless instances, which set the follow feed
        // source and a highlighted-tag impression.
        trackBuilder.withTopicEvent(new BrandTagSetter());
        trackBuilder.withClickEvent(MineZoSimpleTracker.INSTANCE);
        trackBuilder.withAction(TagImpressionTracker.INSTANCE);
        // Sends the event only after all five sections have been attached.
        trackBuilder.track();
    }

    /**
     * Casts to Unit and returns Unit, so callers must pass Unit.INSTANCE or null.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Unit) obj);
        return Unit.INSTANCE;
    }
}
