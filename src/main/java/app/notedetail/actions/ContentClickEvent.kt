package app.notedetail.actions

/** A double tap on the note's text, told to the note page before the like it may bring. */
class ContentClickEvent
