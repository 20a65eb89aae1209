/*
 * Data holder for an upload template carrying one text_background string.
 */
package app.upload.model

data class Template(
    val text_background: String
)
