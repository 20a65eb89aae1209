/*
 * Holds one page of a note list response: the notes, the tag list and a total count, which Gson
 * maps from total_notes_count. Both lists start empty, so a response that lacks those keys still
 * gives non-null lists from the getters.
 */
package app.profile.model2;

import com.google.gson.annotations.SerializedName;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.profile.entities.NoteTagBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NoteListResponse {
    public List<? extends NoteItemBean> notes = new ArrayList();
    public ArrayList<NoteTagBean> tags = new ArrayList();
    @SerializedName("total_notes_count")
    public int totalNotesCount;

    /**
     * Returns the stored list itself, viewed as a List of NoteItemBean through a cast; no copy is
     * made, so changes made through it reach this response.
     */
    public final List<NoteItemBean> getNotes() {
        return (List<NoteItemBean>) this.notes;
    }

    public final ArrayList<NoteTagBean> getTags() {
        return this.tags;
    }

    public final int getTotalNotesCount() {
        return this.totalNotesCount;
    }

    public final void setNotes(List<? extends NoteItemBean> value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.notes = value;
    }

    public final void setTags(ArrayList<NoteTagBean> value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.tags = value;
    }

    public final void setTotalNotesCount(int value) {
        this.totalNotesCount = value;
    }


}
