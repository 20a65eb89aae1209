package app.device

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates as the hey camera shows them: the diary template's day stamp and the live-preview sticker's
 * date (a live can be announced from now up to seven days ahead).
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

    private fun addDays(date: Date, days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return calendar.time
    }
}
