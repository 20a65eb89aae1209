/*
 * Holds a single string, empty unless one is supplied.
 */
package app.profile.model2

data class UserNoteEmptyBean(
        var emptyStr: String = ""
)
