package lib.platform.hey.edit.sticker

/** One of the sticker panel's fixed entries that the editor reports to its pick listener: the original sound entry: the background music is dropped. */
object OriginalMusicItem
