package lib.platform.hey.edit.sticker

/** One of the sticker panel's fixed entries that the editor reports to its pick listener: the clock-in entry: opens the clock-in panel. */
object ClockinItem
