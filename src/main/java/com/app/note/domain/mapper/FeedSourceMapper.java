/*
 * Turns the string names that callers hold for note types and page sources into the tracker enums
 * FeedSource, FeedSource2, NoteType and FeedSourceType. Four Companion methods do the work.
 * parseNoteType matches a note type, and normalizeFeedType rewrites a page name into a canonical
 * key. parseFeedSource normalizes first and then matches that key, and toSourceType looks a name
 * up among the enum constants. Every other method, on the instance or on the Companion, forwards
 * to one of these under another name; the instance's toNoteType also folds the result into
 * NoteType. Neither class holds mutable state.
 */
package com.app.note.domain.mapper;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tracker.model.FeedSource;
import tracker.model.FeedSource2;
import tracker.model.FeedSourceType;
import tracker.model.NoteType;

public final class FeedSourceMapper{

    public FeedSourceMapper() {

    }

    /**
     * The Companion is built once, through its marker constructor with a null marker. The
     * companion and Companion fields hold that same object, so either spelling reaches the same
     * methods.
     */
    public static final Companion companion = new Companion(null);
    public static final Companion Companion = companion;
    /**
     * A shared mapper for callers that want an instance; its methods do nothing but forward to
     * companion.
     */
    public static final FeedSourceMapper INSTANCE = new FeedSourceMapper();

    /** Note type -> FeedSource, as Companion.parseNoteType. */
    public final FeedSource mapNoteType(String noteType) {
        return companion.parseNoteType(noteType);
    }

    /** Note type -> FeedSource, as Companion.parseNoteType (the note target trackers' source). */
    public final FeedSource map(String noteType) {
        return companion.parseNoteType(noteType);
    }

    /** Note type -> NoteType: a video note or, for any other type, a short note. */
    public final NoteType toNoteType(String noteType) {
        // Only "video" gives NoteType.video_note, because the test compares just against
        // FeedSource.video_note; "normal", "multi", null and any unknown type all fall to
        // short_note.
        return companion.parseNoteType(noteType) == FeedSource.video_note ? NoteType.video_note : NoteType.short_note;
    }

    /** A note's source page name, normalized as Companion.normalizeFeedType. */
    public final String mapNoteSource(String noteSource) {
        return companion.normalizeFeedType(noteSource);
    }

    /** Page source name -> FeedSource2, as Companion.parseFeedSource. */
    public final FeedSource2 mapPageSource(String pageSource) {
        return companion.parseFeedSource(pageSource);
    }
    public static final class Companion {

        public Companion() {
        }

        /** Note type -> FeedSource; the callers' other names for parseNoteType. */
        public final FeedSource toNoteType(String noteType) {
            return parseNoteType(noteType);
        }

        public final FeedSource mapNoteType(String noteType) {
            return parseNoteType(noteType);
        }

        public final FeedSource getNoteType(String noteType) {
            return parseNoteType(noteType);
        }

        public final FeedSource fromNoteType(String noteType) {
            return parseNoteType(noteType);
        }

        public final FeedSource fromType(String noteType) {
            return parseNoteType(noteType);
        }

        public final FeedSource sourceType(String noteType) {
            return parseNoteType(noteType);
        }

        public final FeedSource noteType(String noteType) {
            return parseNoteType(noteType);
        }

        public final FeedSource toFeedSource(String noteType) {
            return parseNoteType(noteType);
        }

        /** Feed type or key -> FeedSource2; the callers' other names for parseFeedSource. */
        public final FeedSource2 toFeedType(String feedType) {
            return parseFeedSource(feedType);
        }

        public final FeedSource2 mapFeedKey(String feedKey) {
            return parseFeedSource(feedKey);
        }

        /** The page a note was opened from -> FeedSource2, as parseFeedSource (the note load trackers' target type). */
        public final FeedSource2 fromNoteId(String from) {
            return parseFeedSource(from);
        }

        /** A page name, normalized as normalizeFeedType. */
        public final String mapSource(String source) {
            return normalizeFeedType(source);
        }

        /** Source name -> the FeedSourceType of that name, or null when there is none. */
        public final FeedSourceType toSourceType(String source) {
            // A null name returns null at once. The loop compares each constant's exact,
            // case-sensitive name, so a name differing only in case gives null. Unlike
            // FeedSourceType.valueOf, no input throws; a miss just yields null.
            if (source != null) {
                for (FeedSourceType type : FeedSourceType.values()) {
                    if (type.name().equals(source)) {
                        return type;
                    }
                }
            }
            return null;
        }

        public final FeedSourceType toFeedSourceType(String source) {
            return toSourceType(source);
        }

        public final FeedSourceType mapFeedSource(String source) {
            return toSourceType(source);
        }

        /**
         * Kotlin synthetic constructor: the marker is ignored, and FeedSourceMapper's static
         * initializer passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Feed Type -> FeedSource2
         *
         * @param feedType
         * @return FeedSource2
         */
        public final FeedSource2 parseFeedSource(String feedType) {
            // Null and blank input such as "" or "   " stops here as UNRECOGNIZED, which also
            // keeps the string switch below from ever seeing null.
            if(feedType == null || StringsKt.isBlank(feedType)){
                return FeedSource2.UNRECOGNIZED;
            }
            // Raw page names are rewritten first, so "explore" and "explore_feed" both reach the
            // explore_feed case; a name that normalizeFeedType leaves alone must already equal a
            // case key.
            String normalizedFeedType = normalizeFeedType(feedType);
            FeedSource2 returnValue = FeedSource2.UNRECOGNIZED;
            // A key without a case keeps UNRECOGNIZED. For example, "video_feed" passes
            // normalization unchanged but has no case here, and follow_feed is matched only when
            // the input is literally "follow_feed".
            switch (normalizedFeedType) {
                case "explore_feed":
                    returnValue = FeedSource2.explore_feed;
                    break;
                case "nearby_feed":
                    returnValue = FeedSource2.nearby_feed;
                    break;

                case "user_page":
                    returnValue = FeedSource2.user_page;
                    break;

                case "search_result_notes":
                    returnValue = FeedSource2.search_result_notes;
                    break;

                case "tag_page":
                    returnValue = FeedSource2.tag_page;
                    break;


                case "profile_page":
                    returnValue = FeedSource2.profile_page;
                    break;

                case "follow_feed":
                    returnValue = FeedSource2.follow_feed;
                    break;
            }
            return returnValue;
        }
        /**
         * Feed Page type 归一
         */
        public final String normalizeFeedType(String feedType) {
            // Null becomes the empty string, so this method never returns null, and "" passes
            // through unchanged.
            feedType = feedType != null ? feedType : "";
            String normalizedFeedType = feedType;
            // Exact names are tested first, then the prefix and suffix tests, and this order
            // settles overlaps: "search.page" starts with "search" and becomes search_result_notes
            // before the ".page" test is reached. Every test is case-sensitive.
            if (Intrinsics.areEqual((Object) feedType , (Object) "explore")) {
                normalizedFeedType = "explore_feed";
            } else if(Intrinsics.areEqual((Object) feedType , (Object)"nearby")){
                normalizedFeedType = "nearby_feed";
            }
            else if(Intrinsics.areEqual((Object)feedType , (Object) "video_feed")) {
                normalizedFeedType = "video_feed";
            }
            else if(Intrinsics.areEqual((Object)feedType , (Object) "profile.me")) {
                normalizedFeedType = "profile_page";
            } else if(Intrinsics.areEqual((Object)feedType , (Object) "profile.userview")) {
                normalizedFeedType = "user_page";
            }
            else if(StringsKt.startsWith(feedType, "search",false)) {
                normalizedFeedType = "search_result_notes";
            } else if(Intrinsics.areEqual((Object)feedType , (Object) "topic.gallery") || Intrinsics.areEqual((Object)feedType , (Object) "page") || StringsKt.endsWith(feedType, ".page",false)) {
                // Reached for "topic.gallery", "page" or any name ending in ".page", such as
                // "tag.page", that no earlier test caught.
                normalizedFeedType = "tag_page";
            }
            // Any other name comes back as given, so unknown names survive for parseFeedSource to
            // reject.
            return normalizedFeedType;
        }

        /**
         *  Note Type -> FeedSource
         *
         * @param noteType
         * @return FeedSource
         */
        public final FeedSource parseNoteType(String noteType) {
            // Starts as UNRECOGNIZED, which stays for null or for any string other than the three
            // exact, case-sensitive keys below; "Video", for example, is unrecognized.
            FeedSource feedSorce = FeedSource.UNRECOGNIZED;
            if(noteType != null){
                switch (noteType) {
                    case "normal":
                        feedSorce = FeedSource.short_note;
                        break;
                    case "video":
                        feedSorce = FeedSource.video_note;
                        break;
                    case "multi":
                        feedSorce = FeedSource.long_note;
                        break;
                }
            }
            return feedSorce;
        }
    }
}
