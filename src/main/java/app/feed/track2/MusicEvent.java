package app.feed.track2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The music page's parameters: which music it shows (id, name, url, md5) and the note it was
 * opened from (id, position, image note or not). The page reads them from its intent, the header
 * fills them in from the loaded music, and every part of the page gets them through the page's
 * params stream.
 */
public final class MusicEvent {
    private String musicId;
    private String musicName;
    private String musicUrl;
    private String musicMd5;
    private String noteId;
    private int notePosition;
    private boolean isImage;
    private boolean isCreative;

    public MusicEvent(String musicId, String musicName, String musicUrl, String musicMd5, String noteId,
                      int notePosition, boolean isImage, boolean isCreative) {
        this.musicId = musicId;
        this.musicName = musicName;
        this.musicUrl = musicUrl;
        this.musicMd5 = musicMd5;
        this.noteId = noteId;
        this.notePosition = notePosition;
        this.isImage = isImage;
        this.isCreative = isCreative;
    }

    /** Each set bit of mask gives that argument its default: "" for the strings, 0 and false. */
    public MusicEvent(String musicId, String musicName, String musicUrl, String musicMd5, String noteId,
                      int notePosition, boolean isImage, boolean isCreative, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : musicId,
                (mask & 2) != 0 ? "" : musicName,
                (mask & 4) != 0 ? "" : musicUrl,
                (mask & 8) != 0 ? "" : musicMd5,
                (mask & 0x10) != 0 ? "" : noteId,
                (mask & 0x20) != 0 ? 0 : notePosition,
                (mask & 0x40) == 0 && isImage,
                (mask & 0x80) == 0 && isCreative);
    }

    public final String getMusicId() {
        return musicId;
    }

    public final String getId() {
        return musicId;
    }

    /** The music page is the page of its music, so its page id is the music id. */
    public final String getPageId() {
        return musicId;
    }

    public final void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    /** The page title is the music's name. */
    public final String getTitle() {
        return musicName;
    }

    public final void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public final void setName(String name) {
        this.musicName = name;
    }

    public final void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public final void setUrl(String url) {
        this.musicUrl = url;
    }

    public final void setMusicMd5(String musicMd5) {
        this.musicMd5 = musicMd5;
    }

    public final void setMd5sum(String md5sum) {
        this.musicMd5 = md5sum;
    }

    public final String getNoteId() {
        return noteId;
    }

    public final void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public final void setNotePosition(int notePosition) {
        this.notePosition = notePosition;
    }

    public final void setImage(boolean isImage) {
        this.isImage = isImage;
    }

    public final void setCreative(boolean isCreative) {
        this.isCreative = isCreative;
    }

    /**
     * A creative music is a user's own sound, not a catalogue song: its page recommends the
     * author's other music instead of similar songs.
     */
    public final boolean isOtherMusic() {
        return isCreative;
    }
}
