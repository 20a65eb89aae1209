/*
 * Identifies a source by ids and type strings plus a required ExtraInfo.
 */
package app.bean

data class Source(var ids: String = "", var type: String = "",val extraInfo: ExtraInfo)
