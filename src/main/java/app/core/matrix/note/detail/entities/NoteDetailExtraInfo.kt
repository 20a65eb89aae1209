package app.core.matrix.note.detail.entities

/** What the note detail loads about a note besides the note itself (FeedModel.fetchNoteDetailInfo). */
class NoteDetailExtraInfo
