package app.feed.widgets.tag.common.util.tracking;

import tracker.model.TagType;

/**
 * Maps a tag's type string ("brand", "poi", "huati", ...) to the tracker's TagType.
 */
public final class TagTrackHelper {
    private TagTrackHelper() {
    }

    /** The TagType named tag_&lt;type&gt; (or the type itself); DEFAULT_11 when there is none. */
    public static TagType toTagType(String type) {
        if (type != null) {
            for (TagType tagType : TagType.values()) {
                if (tagType.name().equals("tag_" + type) || tagType.name().equals(type)) {
                    return tagType;
                }
            }
        }
        return TagType.DEFAULT_11;
    }
}
