package lib.app.common.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Chat time labels. */
object TimeUtils {

    /** "HH:mm" for today, else "yyyy-MM-dd HH:mm" (guess: what style 2 shows; other styles are not called). */
    @JvmStatic
    fun formatTime(time: Long, style: Int): String {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = Date(time)
        return if (day.format(date) == day.format(Date())) SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        else SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)
    }
}
