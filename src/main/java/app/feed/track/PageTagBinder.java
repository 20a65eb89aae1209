/*
 * Fills a TopicEventBuilder with an id and a tag type chosen from the captured page type string.
 * Unlike the other lambdas here, it is generically typed, so invoke takes a TopicEventBuilder
 * directly and hands the work to bind.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.TagType;
import tracker.model.TopicEventBuilder;

public final class PageTagBinder extends Lambda<Unit> implements Function1<TopicEventBuilder, Unit> {
    public final String $id;
    /**
     * The value is matched in bind by exact, case-sensitive string equality.
     */
    public final String $pageType;

    public PageTagBinder(String str, String str2) {
        super(1);
        this.$id = str;
        this.$pageType = str2;
    }

    public final void bind(TopicEventBuilder receiver) {
        // The id is set before the tag type is resolved, so it is already on the builder if the
        // switch throws.
        receiver.setId(this.$id);
        String str = this.$pageType;
        // Page types without a dedicated tag fall back to DEFAULT_11.
        TagType tagType;
        // A null page type throws NullPointerException here, because a Java string switch calls
        // hashCode. For example, brand_page yields tag_brand, while Brand_Page or any unlisted
        // value goes to the default branch.
        switch (str) {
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
            case "user":
                tagType = TagType.tag_user;
                break;
            case "brand_page":
                tagType = TagType.tag_brand;
                break;
            case "location":
                tagType = TagType.tag_location;
                break;
            default:
                tagType = TagType.DEFAULT_11;
                break;
        }
        receiver.setTagType(tagType);
    }

    @Override
    public Unit invoke(TopicEventBuilder receiver) {
        // Because bind is public, callers can also use it directly and skip the Unit return.
        bind(receiver);
        return Unit.INSTANCE;
    }
}
