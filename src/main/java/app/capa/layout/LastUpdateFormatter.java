/*
 * Turns epoch timestamps into short Chinese time labels: relative words for recent, today and
 * yesterday times, otherwise a month-day or full date, plus a separate label for when a live
 * broadcast starts. All methods sit on the single TimeFormatter instance. formatTimeString parses
 * a string, formatTimestamp maps zero to an empty string, and formatDate tries formatRecentTime
 * first, using a date pattern only when that returns null. Most methods take seconds and multiply
 * by 1000 to build a Date, while formatLiveStartTime takes milliseconds; day and year checks use
 * the default time zone.
 */
package app.capa.layout;

import android.text.TextUtils;

import app.notes.widgets.MatrixLogger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.core.utils.text.StringResources;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LastUpdateFormatter {
    public static final TimeFormatter Companion = new TimeFormatter(null);

    public static final class TimeFormatter {
        public TimeFormatter() {
        }

        public TimeFormatter(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final String formatTimestamp(long updateTime) {
            // Zero is what parseTimestamp returns for empty or bad input, so it yields an empty
            // label instead of a date at the epoch.
            if (updateTime == 0) {
                return "";
            }
            return formatDate(updateTime);
        }

        public final String formatTimeLabel(long updateTime) {
            return formatTimestamp(updateTime);
        }

        public final String formatLiveStartTime(long startTimeMillis, long currentTimeMillis) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            // The day checks below want seconds, while each Date is built from the original
            // milliseconds.
            long startTime = startTimeMillis / 1000;
            long currentTime = currentTimeMillis / 1000;
            if (isSameDay(startTime, currentTime)) {
                StringBuilder sb = new StringBuilder();
                sb.append("今天 ");
                String format = simpleDateFormat.format(new Date(startTimeMillis));
                Intrinsics.checkExpressionValueIsNotNull(format, "timeFormat.format(Date(startTimeMillis))");
                sb.append(format);
                sb.append(" 开播");
                return sb.toString();
            } else if (isTomorrow(currentTime, startTime)) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("明天 ");
                String format2 = simpleDateFormat.format(new Date(startTimeMillis));
                Intrinsics.checkExpressionValueIsNotNull(format2, "timeFormat.format(Date(startTimeMillis))");
                sb2.append(format2);
                sb2.append(" 开播");
                return sb2.toString();
            } else {
                // Any other day, past or further ahead, gets month and day before the time, with
                // no year.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
                StringBuilder sb3 = new StringBuilder();
                String format3 = dateFormat.format(new Date(startTimeMillis));
                Intrinsics.checkExpressionValueIsNotNull(format3, "dateFormat.format(Date(startTimeMillis))");
                sb3.append(format3);
                sb3.append(' ');
                String format4 = simpleDateFormat.format(new Date(startTimeMillis));
                Intrinsics.checkExpressionValueIsNotNull(format4, "timeFormat.format(Date(startTimeMillis))");
                sb3.append(format4);
                sb3.append(" 开播");
                return sb3.toString();
            }
        }

        // Times are in seconds; anything under three minutes old counts as just now.
        public final String formatRecentTime(long updateTime, long currentTime, long mill) {
            String sb;
            // mill is the elapsed seconds; a negative value, from an update time ahead of
            // currentTime, is also below 180 and also gives the just-now label.
            if (mill < 180) {
                return "刚刚";
            }
            if (isSameDay(updateTime, currentTime)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                StringBuilder sb2 = new StringBuilder();
                sb2.append("今天 ");
                String format = simpleDateFormat.format(new Date(updateTime * 1000));
                Intrinsics.checkExpressionValueIsNotNull(format, "timeFormat.format(Date(updateTime * 1000))");
                sb2.append(format);
                sb = sb2.toString();
            } else if (isYesterday(updateTime)) {
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm", Locale.getDefault());
                StringBuilder sb3 = new StringBuilder();
                sb3.append("昨天 ");
                String format2 = simpleDateFormat2.format(new Date(updateTime * 1000));
                Intrinsics.checkExpressionValueIsNotNull(format2, "timeFormat.format(Date(updateTime * 1000))");
                sb3.append(format2);
                sb = sb3.toString();
            } else {
                // null tells formatDate to fall back to a date pattern.
                return null;
            }
            return sb;
        }

        public final long parseTimestamp(String str) {
            if (TextUtils.isEmpty(str)) {
                return 0L;
            }
            // Strings that StringResources.isNumeric rejects map to 0, which formatTimestamp turns
            // into an empty label.
            if (!StringResources.isNumeric(str)) {
                return 0L;
            }
            try {
                // If Long.valueOf still rejects the string, for example digits beyond the range of
                // long, the exception is logged and 0 returned.
                return Long.valueOf(str).longValue();
            } catch (NumberFormatException e) {
                MatrixLogger.logErrorThrowable(e);
                return 0L;
            }
        }

        public final String formatTimeString(String timeStr) {
            Intrinsics.checkParameterIsNotNull(timeStr, "timeStr");
            // Parses the string to seconds, then labels it the same way as a numeric timestamp.
            return formatTimeLabel(parseTimestamp(timeStr));
        }

        public final String formatDate(long time) {
            // Elapsed seconds since time; e.g. an update 100 seconds ago gives 100 and the
            // just-now label.
            long currentTime = System.currentTimeMillis() / 1000;
            String msg = formatRecentTime(time, currentTime, currentTime - time);
            if (msg != null) {
                return msg;
            }
            // Past yesterday: a time in the current calendar year drops the year (MM-dd), any
            // other year keeps it (yyyy-MM-dd).
            if (isSameYear(time)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
                String format = simpleDateFormat.format(new Date(1000 * time));
                Intrinsics.checkExpressionValueIsNotNull(format, "simpleDateFormat.format(Date(time * 1000))");
                return format;
            }
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String format2 = simpleDateFormat2.format(new Date(1000 * time));
            Intrinsics.checkExpressionValueIsNotNull(format2, "simpleDateFormat.format(Date(time * 1000))");
            return format2;
        }

        public final boolean isSameDay(long time1, long time2) {
            Calendar c1 = Calendar.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(c1, "c1");
            c1.setTime(new Date(time1 * 1000));
            Calendar c2 = Calendar.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(c2, "c2");
            c2.setTime(new Date(time2 * 1000));
            // Year, month and day of month are compared in the default zone, so two times one
            // minute apart across midnight are different days.
            int year1 = c1.get(Calendar.YEAR);
            int year2 = c2.get(Calendar.YEAR);
            int month1 = c1.get(Calendar.MONTH);
            int month2 = c2.get(Calendar.MONTH);
            int day1 = c1.get(Calendar.DAY_OF_MONTH);
            int day2 = c2.get(Calendar.DAY_OF_MONTH);
            if (year1 == year2 && month1 == month2 && day1 == day2) {
                return true;
            }
            return false;
        }

        public final boolean isSameYear(long time) {
            Calendar nowCalendar = Calendar.getInstance();
            // The current year is read before setTime reuses the same Calendar for the argument;
            // swapping the two steps would compare the argument's year with itself.
            int year = nowCalendar.get(Calendar.YEAR);
            Intrinsics.checkExpressionValueIsNotNull(nowCalendar, "calendar");
            nowCalendar.setTime(new Date(1000 * time));
            return year == nowCalendar.get(Calendar.YEAR);
        }

        public final boolean isTomorrow(long after, long before) {
            Calendar toCalendar = Calendar.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(toCalendar, "c1");
            toCalendar.setTime(new Date(after * 1000));
            // Clearing the time fields moves to midnight of after's day, then one day is added;
            // before is cut to its own midnight, so e.g. 23:30 on one day and 00:10 on the next
            // match.
            clearFields(toCalendar, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);
            toCalendar.add(Calendar.DAY_OF_MONTH, 1);
            long afterTime = toCalendar.getTimeInMillis();
            toCalendar.setTimeInMillis(before * 1000);
            clearFields(toCalendar, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);
            return afterTime == toCalendar.getTimeInMillis();
        }

        public final void clearFields(Calendar calendar, int... fields) {
            for (int field : fields) {
                // Each field is set to 0; the Calendar recomputes its time on the next
                // getTimeInMillis call.
                calendar.set(field, 0);
            }
        }

        public final boolean isYesterday(long before) {
            Calendar toCalendar = Calendar.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(toCalendar, "c");
            // Midnight today moved one day back is the start of yesterday; before, cut to its own
            // midnight, must equal it.
            clearFields(toCalendar, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);
            toCalendar.add(Calendar.DAY_OF_MONTH, -1);
            long afterTime = toCalendar.getTimeInMillis();
            toCalendar.setTimeInMillis(1000 * before);
            clearFields(toCalendar, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);
            return afterTime == toCalendar.getTimeInMillis();
        }
    }
}
