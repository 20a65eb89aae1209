/*
 * Mutable pair of a title and a subtitle, both non-null strings.
 */
package login.olduser.select.title

data class OldUserTitle(
    var title: String,
    var subTitle: String
)
