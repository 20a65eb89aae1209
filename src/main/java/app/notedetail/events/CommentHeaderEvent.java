package app.notedetail.events;

import app.feed.layout.model.comment.CommentTrackData;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A tap that opens a note's comments: openInput tells whether the comment input opens at once
 * (the input box) or only the list (the header's account row); trackInfo is what the comment
 * tracker reports with it, if anything.
 */
public final class CommentHeaderEvent {
    public final boolean openInput;
    public final CommentTrackData trackInfo;
    /** The text the comment input opens with ("" for none). */
    public final String commentText;

    public CommentHeaderEvent(boolean openInput, CommentTrackData trackInfo) {
        this(openInput, "", trackInfo);
    }

    /** A tap on the comment guide: the comment page opens holding the guide's text. */
    public CommentHeaderEvent(boolean openInput, String commentText) {
        this(openInput, commentText, null);
    }

    private CommentHeaderEvent(boolean openInput, String commentText, CommentTrackData trackInfo) {
        this.openInput = openInput;
        this.commentText = commentText;
        this.trackInfo = trackInfo;
    }

    public CommentHeaderEvent(boolean openInput) {
        this(openInput, (CommentTrackData) null);
    }

    /** Kotlin's default-argument form: bit 2 of mask leaves trackInfo at its default, null. */
    public CommentHeaderEvent(boolean openInput, CommentTrackData trackInfo, int mask, DefaultConstructorMarker marker) {
        this(openInput, (mask & 2) != 0 ? null : trackInfo);
    }

    public final boolean getOpenInput() {
        return this.openInput;
    }

    public final String getCommentText() {
        return this.commentText;
    }

    public final CommentTrackData getTrackInfo() {
        return this.trackInfo;
    }

    /** The track info, as the empty-comments page calls it. */
    public final CommentTrackData getEventData() {
        return this.trackInfo;
    }
}
