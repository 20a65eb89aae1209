/*
 * Holds the launch arguments of a note detail page. parseIntent copies ids, source, index and
 * comment targets from an Intent into public fields, which start as empty strings, -1 or false.
 * The deep-link extras are read only when the Intent's data host is one of four accepted values.
 * The ad track id, comment ids, direct-to-comment flag and serialized note are read for every
 * Intent. Setters fill the fields an Intent does not carry, and the source checks compare sourceId
 * with page names from TrackingPages.PAGE.
 */
package app.notedetail.args;

import android.content.Intent;
import android.text.TextUtils;

import com.lorvodex.entities.NoteItemBean;

import java.io.Serializable;

import app.creator.config.TrackingPages;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NoteDetailArgs implements NoteDetailArgsContract {

    /**
     * Taken from the index extra by parseIntent; it is 0 when that extra is missing or blank.
     */
    public int index;
    public boolean expanded;
    public boolean directToComment;
    /**
     * Stays at its previous value when the Intent has neither the sourceId nor the sourceID extra.
     */
    public String sourceId = "";
    public String noteId = "";
    public String note = "";
    public String userId = "";
    public String adsTrackId = "";
    public String channelId = "";
    public String jumpSource = "";
    /**
     * parseIntent never writes this field, so it stays -1 until setItemIndex is called.
     */
    public int itemIndex = -1;
    public String topCommentId = "";
    public String filterSubCommentId = "";
    /**
     * Starts as a new empty bean and is replaced only when the note extra holds a serialized
     * NoteItemBean.
     */
    public NoteItemBean noteItemBean = new NoteItemBean();
    /**
     * parseIntent never writes this field, so it stays -1 until setCardIndex is called.
     */
    public int cardIndex = -1;

    public NoteDetailArgs(){
    }

    public final void setItemIndex(int i) {
        this.itemIndex = i;
    }

    /**
     * Fields read inside the host block keep their earlier values when the host does not match.
     * Fields read after the block are overwritten on every call, with "" or false when their extra
     * is missing.
     */
    public void parseIntent(Intent intent) {
        // A null intent fails here, before any field changes.
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Each test null-checks getData() before reading its host, and areEqual is null-safe. An
        // Intent with no data, or a data URI with no host, therefore skips the whole block.
        if (Intrinsics.areEqual(intent.getData() != null ? intent.getData().getHost() : null, "portrait_feed") || Intrinsics.areEqual(intent.getData() != null ? intent.getData().getHost() : null, "note_detail") || Intrinsics.areEqual(intent.getData() != null ? intent.getData().getHost() : null, "1") || Intrinsics.areEqual(intent.getData() != null ? intent.getData().getHost() : null, "item")) {
            String stringExtra = intent.getStringExtra("id");
            if (stringExtra == null) {
                stringExtra = "";
            }
            this.noteId = stringExtra;
            // The sourceId key wins over sourceID. If the key is present but its value is null or
            // not a string, sourceId becomes "". If neither key exists, sourceId is left
            // unchanged.
            if (intent.getExtras() == null || !intent.getExtras().containsKey("sourceId")) {
                if (intent.getExtras() != null) {
                    if (intent.getExtras().containsKey("sourceID")) {
                        String stringExtra2 = intent.getStringExtra("sourceID");
                        if (stringExtra2 == null) {
                            stringExtra2 = "";
                        }
                        this.sourceId = stringExtra2;
                    }
                }
            } else {
                String stringExtra3 = intent.getStringExtra("sourceId");
                if (stringExtra3 == null) {
                    stringExtra3 = "";
                }
                this.sourceId = stringExtra3;
            }
            String stringExtra4 = intent.getStringExtra("index");
            // A missing or blank extra gives 0, and "3" gives 3. A non-numeric value such as "x"
            // makes parseInt throw NumberFormatException out of parseIntent, after noteId and
            // sourceId have already been set.
            boolean indexBlank = stringExtra4 == null || StringsKt.isBlank(stringExtra4);
            this.index = indexBlank ? 0 : Integer.parseInt(stringExtra4);
            intent.getStringExtra("filter");
            intent.getStringExtra("title");
            String stringExtra7 = intent.getStringExtra("userId");
            if (stringExtra7 == null) {
                stringExtra7 = "";
            }
            this.userId = stringExtra7;
            String stringExtra8 = intent.getStringExtra("firstExpanded");
            if (!TextUtils.isEmpty(stringExtra8)) {
                Intrinsics.areEqual(stringExtra8, "1");
            }
            // A non-blank note extra takes over as noteId. For example, id "a1" with note "b2"
            // gives noteId "b2". A blank note leaves the value from the id extra in place.
            String stringExtra9 = intent.getStringExtra("note");
            if (stringExtra9 == null) {
                stringExtra9 = "";
            }
            this.note = stringExtra9;
            if (!StringsKt.isBlank(stringExtra9)) {
                this.noteId = this.note;
            }
            // channelId is written only when its key is present. getSourceParam reads it for the
            // explore source.
            if (intent.getExtras() != null) {
                if (intent.getExtras().containsKey("channelId")) {
                    String stringExtra10 = intent.getStringExtra("channelId");
                    if (stringExtra10 == null) {
                        stringExtra10 = "";
                    }
                    this.channelId = stringExtra10;
                }
            }
        }
        String str = this.noteId;
        String str2 = "";
        // This runs for any noteId, including one set before the call or outside the host block.
        // Kotlin's replace removes every occurrence, so "discovery.x.discovery.y" becomes "x.y"
        // and "discovery.abc" becomes "abc".
        if (StringsKt.startsWith(str, "discovery.", false)) {
            this.noteId = StringsKt.replace(this.noteId, "discovery.", str2, false);
        }
        // This and the reads below happen whatever the data host is, and a missing extra resets
        // the field to "".
        String stringExtra11 = intent.getStringExtra("adsTrackId");
        if (stringExtra11 == null) {
            stringExtra11 = str2;
        }
        this.adsTrackId = stringExtra11;
        intent.getStringExtra("trackIdFromExplore");
        String stringExtra12 = intent.getStringExtra("topCommentId");
        if (stringExtra12 == null) {
            stringExtra12 = str2;
        }
        this.topCommentId = stringExtra12;
        // str2 is still "" at this point, so a missing filterSubCommentId extra stores an empty
        // string.
        String stringExtra13 = intent.getStringExtra("filterSubCommentId");
        if (stringExtra13 != null) {
            str2 = stringExtra13;
        }
        this.filterSubCommentId = str2;
        intent.getStringExtra("profile_source");
        this.directToComment = intent.getBooleanExtra("directToComment", false);
        // The same note key is read again, this time as a Serializable. Any other type, or no
        // value, leaves the current bean and its id untouched.
        Serializable serializableExtra = intent.getSerializableExtra("note");
        if (serializableExtra instanceof NoteItemBean) {
            this.noteItemBean = (NoteItemBean) serializableExtra;
            // Runs after the prefix strip, so the bean's id matches the final noteId.
            this.noteItemBean.setId(this.noteId);
        }
    }

    public final void setJumpSource(String jumpSource) {
        // Rejects null, so jumpSource stays non-null as long as it is set through this setter.
        Intrinsics.checkNotNullParameter(jumpSource, "<set-?>");
        this.jumpSource = jumpSource;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public final boolean isDirectToComment() {
        return this.directToComment;
    }

    public final String getFilterSubCommentId() {
        return this.filterSubCommentId;
    }

    public final void setCardIndex(int i) {
        this.cardIndex = i;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final String getAdsTrackId() {
        return this.adsTrackId;
    }

    public final int getItemIndex() {
        return this.itemIndex;
    }

    public final String getNoteId() {
        return this.noteId;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getSourceId() {
        return this.sourceId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getJumpSource() {
        return this.jumpSource;
    }

    public final int getCardIndex() {
        return this.cardIndex;
    }

    public final NoteItemBean getNoteItemBean() {
        return this.noteItemBean;
    }

    /**
     * For the explore source, the channel is appended: channelId "c7" gives
     * "explore&explore_channel=c7", and an empty channelId leaves the string ending in "=". Every
     * other source returns sourceId unchanged.
     */
    public final String getSourceParam() {
        if (isExploreSource()) {
            return "explore&explore_channel=" + this.channelId;
        }
        return this.sourceId;
    }

    /**
     * The page the note was opened from, as the trackers report it.
     */
    public final String getSource() {
        return this.sourceId;
    }

    /**
     * Opened from a user's profile page (another user's or one's own); the userId extra is then
     * that profile's user.
     */
    public final boolean isFromUserPage() {
        return Intrinsics.areEqual(this.sourceId, TrackingPages.PAGE.getProfileUserView())
                || Intrinsics.areEqual(this.sourceId, TrackingPages.PAGE.getProfileMe());
    }

    /**
     * Returns the same userId value as getUserId.
     */
    public final String getSourceUserId() {
        return this.userId;
    }

    public final String getTopCommentId() {
        return this.topCommentId;
    }

    public final boolean isExploreSource() {
        return Intrinsics.areEqual(this.sourceId, TrackingPages.PAGE.getExploreSource());
    }

    /**
     * Builds a fresh two-element array on each call and tests sourceId against both page names
     * with equals.
     */
    public final boolean isPrimaryOrSecondarySource() {
        String[] strArr = new String[2];
        strArr[0] = TrackingPages.PAGE.getPrimarySource();
        strArr[1] = TrackingPages.PAGE.getSecondarySource();
        return ArraysKt.contains(strArr, this.sourceId);
    }
}
