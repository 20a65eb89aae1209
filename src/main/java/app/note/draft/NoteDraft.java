/*
 * Holds the state of one note draft as a mutable bean that must be built with a session id and a
 * note type. The constructor rejects a null session id and stores it in a final field that no
 * setter changes. It then sets editStatus and postStatus to -1 after the field initializers have
 * run. Every String field except sessionId starts as the empty string, and each String setter
 * rejects null through Kotlin's Intrinsics check. The int, long and boolean setters store any
 * value unchecked. reason holds a DraftPostState ordinal rather than the enum itself.
 */
package app.note.draft;

import kotlin.jvm.internal.Intrinsics;

public class NoteDraft {

    /**
     * Final and assigned only in the constructor, so a draft's session id cannot change after
     * creation.
     */
    public final String sessionId;

    public boolean autoSave;

    public boolean isSnapshot;

    /**
     * A long set by the caller; this class gives it no unit and leaves it at zero until
     * setCreateDate is called.
     */
    public long createDate;

    public long draftId;

    /**
     * Reads -1 on any constructed draft, not the zero an int field would otherwise hold, because
     * the constructor overwrites it.
     */
    public int editStatus;

    public int noteType;

    public int pageId;

    /**
     * Also -1 after construction, for the same reason as editStatus.
     */
    public int postStatus;

    public int versionCode;

    public String subId = "";

    public String noteId = "";

    public String source = "";

    public String userId = "";

    /**
     * Starts at 1 rather than the default 0, so no setter call is needed for that value.
     */
    public int noteSource = 1;

    public String noteDesc = "";

    public String noteTitle = "";

    public String coverImage = "";

    // Ordinal of a DraftPostState value
    public int reason = DraftPostState.NONE.ordinal();

    public String content = "";

    public String errorTip = "";

    public String external1 = "";

    public String external2 = "";

    public final boolean getAutoSave() {
        return this.autoSave;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getCoverImage() {
        return this.coverImage;
    }

    public final long getCreateDate() {
        return this.createDate;
    }

    public final long getDraftId() {
        return this.draftId;
    }

    public final int getEditStatus() {
        return this.editStatus;
    }

    public final String getErrorTip() {
        return this.errorTip;
    }

    public final String getExternal1() {
        return this.external1;
    }

    public final String getExternal2() {
        return this.external2;
    }

    public final String getNoteDesc() {
        return this.noteDesc;
    }

    public final String getNoteId() {
        return this.noteId;
    }

    public final int getNoteSource() {
        return this.noteSource;
    }

    public final String getNoteTitle() {
        return this.noteTitle;
    }

    public final int getNoteType() {
        return this.noteType;
    }

    public final int getPageId() {
        return this.pageId;
    }

    public final int getPostStatus() {
        return this.postStatus;
    }

    /**
     * Returns the raw ordinal. DraftPostState.values()[getReason()] turns it back into the enum;
     * for example, 4 gives POST_UPLOADING. Any value outside 0 to 7 makes that lookup throw
     * ArrayIndexOutOfBoundsException.
     */
    public final int getReason() {
        return this.reason;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getSubId() {
        return this.subId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    /**
     * Getter for the isSnapshot field; its setter is setSnapshot, not setIsSnapshot.
     */
    public final boolean isSnapshot() {
        return this.isSnapshot;
    }

    public final void setAutoSave(boolean autoSave) {
        this.autoSave = autoSave;
    }

    public final void setContent(String content) {
        Intrinsics.checkParameterIsNotNull(content, "<set-?>");
        this.content = content;
    }

    public final void setCoverImage(String coverImage) {
        Intrinsics.checkParameterIsNotNull(coverImage, "<set-?>");
        this.coverImage = coverImage;
    }

    public final void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public final void setDraftId(long draftId) {
        this.draftId = draftId;
    }

    public final void setEditStatus(int editStatus) {
        this.editStatus = editStatus;
    }

    public final void setErrorTip(String errorTip) {
        Intrinsics.checkParameterIsNotNull(errorTip, "<set-?>");
        this.errorTip = errorTip;
    }

    public final void setExternal1(String external1) {
        Intrinsics.checkParameterIsNotNull(external1, "<set-?>");
        this.external1 = external1;
    }

    public final void setExternal2(String external2) {
        Intrinsics.checkParameterIsNotNull(external2, "<set-?>");
        this.external2 = external2;
    }

    public final void setNoteDesc(String noteDesc) {
        Intrinsics.checkParameterIsNotNull(noteDesc, "<set-?>");
        this.noteDesc = noteDesc;
    }

    public final void setNoteId(String noteId) {
        Intrinsics.checkParameterIsNotNull(noteId, "<set-?>");
        this.noteId = noteId;
    }

    public final void setNoteSource(int noteSource) {
        this.noteSource = noteSource;
    }

    public final void setNoteTitle(String noteTitle) {
        Intrinsics.checkParameterIsNotNull(noteTitle, "<set-?>");
        this.noteTitle = noteTitle;
    }

    public final void setNoteType(int noteType) {
        this.noteType = noteType;
    }

    public final void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public final void setPostStatus(int postStatus) {
        this.postStatus = postStatus;
    }

    /**
     * Stores any int without range checking; pass an ordinal such as
     * DraftPostState.POST_FAIL_INVALID.ordinal(), which is 6.
     */
    public final void setReason(int reason) {
        this.reason = reason;
    }

    public final void setSnapshot(boolean isSnapshot) {
        this.isSnapshot = isSnapshot;
    }

    public final void setSource(String source) {
        Intrinsics.checkParameterIsNotNull(source, "<set-?>");
        this.source = source;
    }

    public final void setSubId(String subId) {
        Intrinsics.checkParameterIsNotNull(subId, "<set-?>");
        this.subId = subId;
    }

    public final void setUserId(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "<set-?>");
        this.userId = userId;
    }

    public final void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * The null check runs before any assignment, so a null sessionId throws and no draft is
     * created.
     */
    public NoteDraft(String sessionId, int noteType) {
        Intrinsics.checkParameterIsNotNull(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.noteType = noteType;
        // editStatus has no initializer, so without this line it would read 0 instead of -1.
        this.editStatus = -1;
        this.postStatus = -1;
    }
}
