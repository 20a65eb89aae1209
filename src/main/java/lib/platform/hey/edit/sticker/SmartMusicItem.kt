package lib.platform.hey.edit.sticker

/** One of the sticker panel's fixed entries that the editor reports to its pick listener: the recommended music entry: the background music is taken. */
object SmartMusicItem
