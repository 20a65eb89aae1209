package app.device

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates as the hey pages show them: the diary template's day stamp, the live-preview sticker's
 * date (a live can be announced from now up to seven days ahead) and when a viewer saw a hey.
 */
object DateHelper {

    /** Today's day of the month, two digits ("05"). */
    @JvmStatic
    fun getDayString(): String =
        String.format(Locale.ENGLISH, "%02d", Calendar.getInstance().get(Calendar.DAY_OF_MONTH))

    /** The same time of day, one day after [date]. */
    @JvmStatic
    fun getNextDay(date: Date): Date = addDays(date, 1)

    /** The latest date a live preview may announce: seven days after [date], same time of day. */
    @JvmStatic
    fun getMaxDate(date: Date): Date = addDays(date, 7)

    /** A moment as month, day and time ("08/05 19:00"). */
    @JvmStatic
    fun formatDate(time: Long): String = SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(Date(time))

    /**
     * How long ago a moment ([time] in seconds) was, as the hey viewers list shows it: "刚刚" within a minute, then
     * minutes, then hours within a day, else its date ("08/05 19:00").
     */
    @JvmStatic
    fun formatTime(time: Long): String {
        val seconds = System.currentTimeMillis() / 1000 - time
        return when {
            seconds < 60 -> "刚刚"
            seconds < 3600 -> "${seconds / 60}分钟前"
            seconds < 86400 -> "${seconds / 3600}小时前"
            else -> formatDate(time * 1000)
        }
    }

    private fun addDays(date: Date, days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return calendar.time
    }
}
