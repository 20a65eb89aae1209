/*
 * Holds the launch arguments of a trend feed screen, read from an Intent's string extras by
 * readFromIntent. Each string field starts as an empty string and the feed type as 0.
 * readFromIntent rewrites all six fields, so values absent from a later intent fall back to those
 * defaults instead of keeping earlier ones. The fields are public and can also be set directly.
 */
package trend.feed.args;

import android.content.Intent;

import app.notedetail.args.NoteDetailArgsContract;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TrendFeedArgs implements NoteDetailArgsContract {
    public String cursor = "";
    public int feedType;
    public String pinNoteId = "";
    public String poiId = "";
    public String extraValue = "";
    public String title = "";

    public final int getFeedType() {
        return this.feedType;
    }

    public final String getPoiId() {
        return this.poiId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getPinNoteId() {
        return this.pinNoteId;
    }

    public final String getCursor() {
        return this.cursor;
    }

    public final String getExtraValue() {
        return this.extraValue;
    }

    public void readFromIntent(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        Integer intValue;
        Unit unit;
        // The feed type arrives as a string and is parsed with toIntOrNull: "3" gives 3, while a
        // missing extra, "abc" or " 3" with a leading space gives 0.
        String feedType2 = intent.getStringExtra("note_feed_type");
        if (feedType2 != null) {
            intValue = StringsKt.toIntOrNull(feedType2);
        } else {
            intValue = null;
        }
        this.feedType = intValue != null ? intValue.intValue() : 0;
        String poiId2 = intent.getStringExtra("poi_id");
        if (poiId2 == null) {
            unit = null;
        } else {
            this.poiId = poiId2;
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            this.poiId = "";
        }
        String title2 = intent.getStringExtra("title");
        if (title2 != null) {
            this.title = title2;
        } else {
            this.title = "";
        }
        // Two similar keys are read: pin_note_id fills pinNoteId, and pin_note_ids below fills
        // extraValue.
        String pinNoteId2 = intent.getStringExtra("pin_note_id");
        if (pinNoteId2 != null) {
            this.pinNoteId = pinNoteId2;
        } else {
            this.pinNoteId = "";
        }
        String cursor2 = intent.getStringExtra("cursor");
        if (cursor2 != null) {
            this.cursor = cursor2;
        } else {
            this.cursor = "";
        }
        // The extra value goes out as the feed's pin_note_ids query (PoiService), the extra NewOtherUserActivity reads too.
        String extraValue2 = intent.getStringExtra("pin_note_ids");
        if (extraValue2 != null) {
            this.extraValue = extraValue2;
        } else {
            this.extraValue = "";
        }
    }
}
