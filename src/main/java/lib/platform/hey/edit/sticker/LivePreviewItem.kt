package lib.platform.hey.edit.sticker

/** One of the sticker panel's fixed entries that the editor reports to its pick listener: the live preview entry: opens the live preview date picker. */
object LivePreviewItem
