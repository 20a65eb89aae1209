/*
 * Value holder with one integer type, compared by value.
 */
package app.profile.editinfo.state

data class SearchSchoolEmptyBean(
        val type: Int
)
