/*
 * Wraps a single Source as entry parameters; source is reassignable.
 */
package app.bean

data class CapaEntryParams(var source: Source)
