package note.detail.comment;

/**
 * The note's guide configuration, as GET /api/sns/v1/note/guide/{note_id} answers it (NoteDetailService.fetchNoteGuideConfig).
 * Members come in with the callers that read them.
 */
public class NoteGuidResult {
    /** Whether the note page may show its follow guide (DoubleClickGuideManager waits for it). */
    public boolean show;

    public final boolean getShow() {
        return this.show;
    }
}
