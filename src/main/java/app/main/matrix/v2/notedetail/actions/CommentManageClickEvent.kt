package app.main.matrix.v2.notedetail.actions

/** A tap on the comment header's manage button (shown to the note's manager). */
class CommentManageClickEvent
