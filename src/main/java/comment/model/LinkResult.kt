/*
 * Pairs a link string with an integer result, both mutable and defaulted.
 */
package comment.model

data class LinkResult(
    var link: String = "",
    var result: Int = 0
)
