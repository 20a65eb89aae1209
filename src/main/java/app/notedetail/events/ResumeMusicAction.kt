package app.notedetail.events

/** Lets the note's image gallery play the note's music again after a [StopMusicAction]. */
class ResumeMusicAction
