/*
 * Value holder that pairs a school name with its search keyword.
 */
package app.profile.editinfo.state

data class SchoolName(//name:学校名字，关键字高亮，keyword：关键字
        val name: String, val keyword: String
)
