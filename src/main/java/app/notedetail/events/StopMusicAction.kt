package app.notedetail.events

/** Asks the note's image gallery to stop the note's music until [ResumeMusicAction]; sent on the page's event stream. */
class StopMusicAction
