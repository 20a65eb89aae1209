package lib.platform.hey.edit.sticker

/** One of the sticker panel's fixed entries that the editor reports to its pick listener: the location entry: opens the location panel. */
object LocationItem
