/*
 * Records a click on a target tagged in a note image. invoke branches on the captured type string:
 * "at" and "user" fill the user part of the shared TrackBuilder, "goods" the goods part, "vendor"
 * the vendor part, and every other string the tag part, each through a small local function that
 * copies the captured id. It then writes the matching target, the tag_in_note_image source and the
 * click action onto the ActionBuilder, and chooses a note source from the feed and the position.
 * Filling the ActionBuilder therefore also changes the TrackBuilder as a side effect.
 */
package app.feed.tracking2;

import tracker.model.TrackBuilder;
import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.GoodsEventBuilder;
import tracker.model.TopicEventBuilder;
import tracker.model.TagType;
import tracker.model.TargetType;
import tracker.model.FlagBuilder;
import tracker.model.VendorEventBuilder;

/**
 * Click on a target tagged in a note image; the target type decides which
 * part of the track builder gets the id.
 */
public final class NoteTargetTrack extends Lambda implements Function1 {
    /**
     * Chooses the TrackBuilder branch and, for tag targets, the TagType; a null value makes either
     * String switch throw NullPointerException.
     */
    public final String type;
    public final String id;
    /**
     * Must be non-null by the time invoke runs, because its isNote result decides the note source.
     */
    public final NoteFeed feed;
    public final int position;
    /**
     * Belongs to the caller and is changed by invoke through exactly one of withUser, withGoods,
     * withVendor or withTag on each call.
     */
    public final TrackBuilder trackBuilder;

    public NoteTargetTrack(TrackBuilder trackBuilder, String type, String id, NoteFeed feed, int position) {
        super(1);
        this.trackBuilder = trackBuilder;
        this.type = type;
        this.id = id;
        this.feed = feed;
        this.position = position;
    }

    @Override
    public Object invoke(Object receiver) {
        this.invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        TargetType target;
        switch (this.type) {
        case "at":
        case "user":
            // Each local class keeps a reference to the enclosing instance and reads
            // NoteTargetTrack.this.id when the TrackBuilder runs it, not when it is created.
            final class UserIdTrack extends Lambda implements Function1 {
                public UserIdTrack() {
                    super(1);
                }

                @Override
                public Object invoke(Object receiver) {
                    this.invoke((FlagBuilder) receiver);
                    return Unit.INSTANCE;
                }

                public final void invoke(FlagBuilder receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                    receiver.setId(NoteTargetTrack.this.id);
                }
            }
            // "at" and "user" share this path and both report TargetType.user.
            this.trackBuilder.withUser(new UserIdTrack());
            target = TargetType.user;
            break;
        case "goods":
            final class GoodsIdTrack extends Lambda implements Function1 {
                public GoodsIdTrack() {
                    super(1);
                }

                @Override
                public Object invoke(Object receiver) {
                    this.applyGoodsId((GoodsEventBuilder) receiver);
                    return Unit.INSTANCE;
                }

                public final void applyGoodsId(GoodsEventBuilder receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                    receiver.setId(NoteTargetTrack.this.id);
                }
            }
            this.trackBuilder.withGoods(new GoodsIdTrack());
            target = TargetType.mall_goods;
            break;
        case "vendor":
            final class VendorIdTrack extends Lambda implements Function1 {
                public VendorIdTrack() {
                    super(1);
                }

                @Override
                public Object invoke(Object receiver) {
                    this.applyVendorId((VendorEventBuilder) receiver);
                    return Unit.INSTANCE;
                }

                public final void applyVendorId(VendorEventBuilder receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                    receiver.setId(NoteTargetTrack.this.id);
                }
            }
            this.trackBuilder.withVendor(new VendorIdTrack());
            target = TargetType.mall_vendor;
            break;
        default:
            // Any type not matched above ends up here: the page types handled below as well as
            // unknown strings.
            final class TagPageTrack extends Lambda implements Function1 {
                public TagPageTrack() {
                    super(1);
                }

                @Override
                public Object invoke(Object receiver) {
                    this.applyTagPage((TopicEventBuilder) receiver);
                    return Unit.INSTANCE;
                }

                public final void applyTagPage(TopicEventBuilder receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                    receiver.setId(NoteTargetTrack.this.id);
                    String pageType = NoteTargetTrack.this.type;
                    TagType tagType;
                    // For example, "topic_page" gives tag_huati and "location_page" gives tag_poi,
                    // while an unlisted string such as "poi" falls through to DEFAULT_11.
                    switch (pageType) {
                    case "movie_page":
                        tagType = TagType.tag_movie;
                        break;
                    case "location_page":
                        tagType = TagType.tag_poi;
                        break;
                    case "custom":
                        tagType = TagType.tag_customized;
                        break;
                    case "topic_page":
                        tagType = TagType.tag_huati;
                        break;
                    case "brand_page":
                        tagType = TagType.tag_brand;
                        break;
                    default:
                        tagType = TagType.DEFAULT_11;
                        break;
                    }
                    receiver.setTagType(tagType);
                }
            }
            this.trackBuilder.withTag(new TagPageTrack());
            target = TargetType.tag;
        }

        // In every branch these three fields are written after the TrackBuilder call, so if that
        // call throws, the ActionBuilder is left unchanged.
        receiver.setTarget(target);
        receiver.setSource(FeedSourceType.tag_in_note_image);
        receiver.setAction(ActionType2.click);
        FeedSourceType noteSource;
        // Worked cases: a note feed at position 0 gives note_source, a note feed at position 3
        // gives note_related_notes, and a feed whose isNote is false gives note_source at any
        // position.
        if (this.feed.isNote()) {
            if (this.position == 0) {
                noteSource = FeedSourceType.note_source;
            } else {
                noteSource = FeedSourceType.note_related_notes;
            }
        } else {
            noteSource = FeedSourceType.note_source;
        }

        receiver.setNoteSource(noteSource);
    }
}
