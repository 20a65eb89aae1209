/*
 * Holds a level, a styled name and an icon string, where only icon must be given because level and
 * name have defaults.
 */
package note.detail.comment

import android.text.SpannableString

data class DislikeTitleBean(
        var level: Int = 0,
        //名称
        var name : SpannableString = SpannableString(""),
        //前面的图标
        var icon: String
)
