/*
 * Event-building callback for a click on a hashtag in a note's text. It picks a target kind from
 * the tag type, registers the matching target on the shared TrackBuilder, and sets the target
 * type, display type, click action and source display type on the event. Each target kind has a
 * nested callback that copies the tag id into its builder, and the tag callback also maps the tag
 * type. The caller's tag type, tag id, note and position are captured when this callback is
 * created.
 */
package matrix.minezo.track;

import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo;
import com.lorvodex.matrix.minezo.entities.NoteFeed;

import tracker.model.TrackBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType2;
import tracker.model.EventBuilder;
import tracker.model.MallGoodsTargetBuilder;
import tracker.model.MallVendorTargetBuilder;
import tracker.model.TagTargetBuilder;
import tracker.model.TagType;
import tracker.model.TargetDisplayType;
import tracker.model.TargetType;
import tracker.model.UserTargetBuilder;

public final class MineZoTrackHelper$trackTagClick$1 extends Lambda implements Function1 {
    public final String tagType;
    /**
     * The same builder the caller registers this callback on; targets are added to it from inside
     * invoke, not through the event builder.
     */
    public final TrackBuilder trackBuilder;
    public final String tagId;
    public final BaseNoteMineZo note;
    public final int position;

    public MineZoTrackHelper$trackTagClick$1(String tagType, TrackBuilder trackBuilder, String tagId, BaseNoteMineZo note, int position) {
        super(1);
        this.tagType = tagType;
        this.trackBuilder = trackBuilder;
        this.tagId = tagId;
        this.note = note;
        this.position = position;
    }

    @Override
    public Object invoke(Object o) {
        // Casts the argument and forwards to the typed overload; a non-EventBuilder argument
        // throws ClassCastException, and Unit is returned as a Kotlin function must.
        invoke((EventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(EventBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        TargetType targetType;
        // a missing tag type is tracked as a plain tag
        switch (tagType != null ? tagType : "") {
            case "goods":
                trackBuilder.withMallGoodsTarget(new MallGoodsTargetLambda());
                targetType = TargetType.mall_goods;
                break;
            // Both user and at tags are tracked as user targets, with the tag id as the user id.
            case "user":
            case "at":
                trackBuilder.withUserTarget(new UserTargetLambda());
                targetType = TargetType.user;
                break;
            case "vendor":
                trackBuilder.withMallVendorTarget(new MallVendorTargetLambda());
                targetType = TargetType.mall_vendor;
                break;
            // Any other value lands here, so the tag callback only ever sees types other than
            // goods, user, at and vendor.
            default:
                trackBuilder.withTagTarget(new TagTargetLambda());
                targetType = TargetType.tag;
                break;
        }
        // Set after the switch so the target type always matches the target registered in the
        // chosen branch.
        builder.setTargetType(targetType);
        builder.setTargetDisplayType(TargetDisplayType.tag_in_note_text);
        builder.setAction(ActionType2.click);
        TargetDisplayType sourceDisplayType;
        // Reads the first note, so an empty note list throws here.
        if (note.getNoteList().get(0).isNote()) {
            // In a note feed, position 0 is the source note and later positions are related notes;
            // position 3, for example, gives note_related_notes. Outside a note feed the position
            // is ignored.
            if (position == 0) {
                sourceDisplayType = TargetDisplayType.note_source;
            } else {
                sourceDisplayType = TargetDisplayType.note_related_notes;
            }
        } else {
            sourceDisplayType = TargetDisplayType.note_source;
        }
        builder.setSourceDisplayType(sourceDisplayType);
    }

    /**
     * The nested callbacks are inner classes, so each reads tagId and tagType from the enclosing
     * instance when it runs.
     */
    private final class MallGoodsTargetLambda extends Lambda implements Function1 {
        MallGoodsTargetLambda() {
            super(1);
        }

        public final void invoke(MallGoodsTargetBuilder builder) {
            Intrinsics.checkParameterIsNotNull(builder, "$receiver");
            builder.setGoodsId(tagId);
        }

        @Override
        public Object invoke(Object o) {
            invoke((MallGoodsTargetBuilder) o);
            return Unit.INSTANCE;
        }
    }

    private final class UserTargetLambda extends Lambda implements Function1 {
        UserTargetLambda() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((UserTargetBuilder) o);
            return Unit.INSTANCE;
        }

        public final void invoke(UserTargetBuilder builder) {
            Intrinsics.checkParameterIsNotNull(builder, "$receiver");
            builder.setUserId(tagId);
        }
    }

    private final class MallVendorTargetLambda extends Lambda implements Function1 {
        MallVendorTargetLambda() {
            super(1);
        }

        public final void invoke(MallVendorTargetBuilder builder) {
            Intrinsics.checkParameterIsNotNull(builder, "$receiver");
            builder.setVendorId(tagId);
        }

        @Override
        public Object invoke(Object o) {
            invoke((MallVendorTargetBuilder) o);
            return Unit.INSTANCE;
        }
    }

    private final class TagTargetLambda extends Lambda implements Function1 {
        TagTargetLambda() {
            super(1);
        }

        public final void invoke(TagTargetBuilder builder) {
            Intrinsics.checkParameterIsNotNull(builder, "$receiver");
            builder.setTagId(tagId);
            // Maps the tag type string to a TagType, so location_page gives tag_poi and custom
            // gives tag_customized; null or any unlisted value gives DEFAULT_11.
            String type = tagType;
            TagType resolvedType;
            if (type != null) {
                switch (type) {
                    case "movie_page":
                        resolvedType = TagType.tag_movie;
                        break;
                    case "location_page":
                        resolvedType = TagType.tag_poi;
                        break;
                    case "custom":
                        resolvedType = TagType.tag_customized;
                        break;
                    case "topic_page":
                        resolvedType = TagType.tag_huati;
                        break;
                    case "brand_page":
                        resolvedType = TagType.tag_brand;
                        break;
                    default:
                        resolvedType = TagType.DEFAULT_11;
                        break;
                }
            } else {
                resolvedType = TagType.DEFAULT_11;
            }
            builder.setTagType(resolvedType);
        }

        @Override
        public Object invoke(Object o) {
            invoke((TagTargetBuilder) o);
            return Unit.INSTANCE;
        }
    }
}
