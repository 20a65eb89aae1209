/*
 * Formats a timestamp in seconds as a short relative or calendar string, choosing Chinese or
 * English wording from the default locale's language. localizedTime picks the branch, and each
 * branch asks its relative formatter first. When that returns null (neither yesterday nor within a
 * week), it falls back to a month-day date, with the year added outside the current year. The
 * helper predicates compare second counts or Calendar fields in the default time zone.
 * formatTimeString parses a decimal string into the same path.
 */
package app.comment.ui;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TimeFormatter {

    /**
     * Shared instance that the relative formatters call their helpers through; the class has no
     * fields.
     */
    public static final TimeFormatter INSTANCE = new TimeFormatter();

    // time is given in seconds; 0 means no time
    public final String localizedTime(long time) {
        // Zero returns an empty string; any other value, negative ones included, goes to the
        // Chinese branch when the default language is Chinese and to the English branch otherwise.
        return 0L == time ? "" : TimeFormatter.INSTANCE.isChineseLocale() ? TimeFormatter.INSTANCE.formatChineseTime(time) : TimeFormatter.INSTANCE.formatEnglishTime(time);
    }

    public final String formatChineseTime(long time) {
        long currentTime = System.currentTimeMillis() / 1000;
        // The current time is taken in seconds to match the input, and span is now minus time, so
        // a future timestamp gives a negative span.
        String res = formatChineseRelative(time, currentTime, currentTime - time);
        if (!TextUtils.isEmpty(res)) {
            return res;
        } else {
            // Reached only when the relative text is null or empty; a time ten days ago in the
            // current year prints month and day only, while one from an earlier year adds the
            // year.
            if (isSameYear(time)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
                String formatted = simpleDateFormat.format(new Date(time * 1000));
                Intrinsics.checkExpressionValueIsNotNull((Object) formatted, "simpleDateFormat.format(Date(time * 1000))");
                return formatted;
            } else {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String formatted = simpleDateFormat.format(new Date(time * 1000));
                Intrinsics.checkExpressionValueIsNotNull((Object) formatted, "simpleDateFormat.format(Date(time * 1000))");
                return formatted;
            }

        }
    }

    /**
     * Chinese counterpart of formatEnglishRelative with the same thresholds in the same order;
     * returns null when the time is neither yesterday nor within a week.
     */
    public final String formatChineseRelative(long time, long currentTime, long span) {
        Object result;
        // Any span under 120 seconds, including every negative span from a future time, gives the
        // just-now text.
        if (span < (long) 120) {
            result = "刚刚 ";
        } else if (TimeFormatter.INSTANCE.isWithinHour(time, currentTime)) {
            result = TimeFormatter.INSTANCE.minutesBetween(time, currentTime) + "分钟前 ";
        } else if (TimeFormatter.INSTANCE.isSameDay(time, currentTime)) {
            // An hour or more on the same calendar day gives floored hours, so 7300 seconds gives
            // 2.
            result = TimeFormatter.INSTANCE.hoursBetween(time, currentTime) + "小时前 ";
        } else {
            SimpleDateFormat simpleDateFormat;
            String clock;
            // A time on the previous calendar day gets the yesterday text with a 24-hour clock;
            // this test runs before the week test.
            if (TimeFormatter.INSTANCE.isYesterday(time)) {
                simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                clock = simpleDateFormat.format(new Date(time * 1000));
                result = "昨天 " + clock;
            } else if (TimeFormatter.INSTANCE.isWithinWeek(time, currentTime)) {
                // Otherwise anything under 604800 seconds gives floored days, so a time two
                // calendar days back but only 30 hours ago reads as 1 day.
                result = TimeFormatter.INSTANCE.daysBetween(time, currentTime) + "天前 ";
            } else {
                // Null tells the caller to fall back to an absolute date.
                result = null;
            }
        }

        return (String) result;
    }

    /**
     * English counterpart of formatChineseTime; it falls back to an abbreviated month name and
     * day, adding the year outside the current year.
     */
    public final String formatEnglishTime(long time) {
        long currentTime = System.currentTimeMillis() / 1000;
        String res = this.formatEnglishRelative(time, currentTime, currentTime - time);
        if (!TextUtils.isEmpty(res)) {
            return res;
        } else {
            if (this.isSameYear(time)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
                String formatted = simpleDateFormat.format(new Date(time * 1000));
                Intrinsics.checkExpressionValueIsNotNull((Object) formatted, "simpleDateFormat.format(Date(time * 1000))");
                return formatted;
            } else {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM/dd/yyyy", Locale.getDefault());
                String format = simpleDateFormat.format(new Date(time * 1000));
                Intrinsics.checkExpressionValueIsNotNull(format, "simpleDateFormat.format(Date(time * 1000))");
                return format;
            }

        }
    }

    public final String formatEnglishRelative(long time, long currentTime, long span) {
        Object result;
        if (span < (long) 120) {
            result = "Just now";
        } else if (TimeFormatter.INSTANCE.isWithinHour(time, currentTime)) {
            result = TimeFormatter.INSTANCE.minutesBetween(time, currentTime) + " mins ago";
        } else if (TimeFormatter.INSTANCE.isSameDay(time, currentTime)) {
            result = TimeFormatter.INSTANCE.hoursBetween(time, currentTime) + " hrs ago";
        } else {
            SimpleDateFormat simpleDateFormat;
            String clock;
            if (TimeFormatter.INSTANCE.isYesterday(time)) {
                // 12-hour clock with an AM/PM marker, where the Chinese branch uses a 24-hour
                // clock.
                simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                clock = simpleDateFormat.format(new Date(time * 1000));
                result = "Yesterday " + clock;
            } else if (TimeFormatter.INSTANCE.isWithinWeek(time, currentTime)) {
                result = TimeFormatter.INSTANCE.daysBetween(time, currentTime) + " days ago";
            } else {
                result = null;
            }
        }

        return (String) result;
    }

    /**
     * Compares the current year with the year of the given second count, both in the default time
     * zone.
     */
    public final boolean isSameYear(long time) {
        Calendar calendar = Calendar.getInstance();
        int year1 = calendar.get(Calendar.YEAR);
        Intrinsics.checkExpressionValueIsNotNull((Object) calendar, "calendar");
        // Seconds become milliseconds for Date; the same calendar is reused after the current year
        // has been read.
        calendar.setTime(new Date(time * 1000));
        int year2 = calendar.get(Calendar.YEAR);
        return year1 == year2;
    }

    /**
     * True only when year, month and day of month all match in the default time zone; the clock
     * time is ignored.
     */
    public final boolean isSameDay(long time1, long time2) {
        Calendar calendar1 = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(calendar1, "c1");
        calendar1.setTime(new Date(time1 * 1000));
        Calendar calendar2 = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(calendar2, "c2");
        calendar2.setTime(new Date(time2 * 1000));
        int year1 = calendar1.get(Calendar.YEAR);
        int year2 = calendar2.get(Calendar.YEAR);
        int month1 = calendar1.get(Calendar.MONTH);
        int month2 = calendar2.get(Calendar.MONTH);
        int day1 = calendar1.get(Calendar.DAY_OF_MONTH);
        int day2 = calendar2.get(Calendar.DAY_OF_MONTH);
        return year1 == year2 && month1 == month2 && day1 == day2;
    }

    /**
     * Uses the absolute difference, so argument order does not matter; exactly 3600 seconds counts
     * as outside the hour.
     */
    public final boolean isWithinHour(long time1, long time2) {
        return Math.abs(time1 - time2) < (long) 3600;
    }

    public final boolean isWithinWeek(long time1, long time2) {
        // The limit is 604800 seconds, and exactly seven days counts as outside.
        return Math.abs(time1 - time2) < (long) 7 * 24 * 3600;
    }

    /**
     * Floors the absolute difference, so 119 seconds gives 1 minute.
     */
    public final long minutesBetween(long time1, long time2) {
        return Math.abs(time1 - time2) / (long) 60;
    }

    public final long hoursBetween(long time1, long time2) {
        return Math.abs(time1 - time2) / (long) 3600;
    }

    /**
     * Floors to whole 86400-second days, so 172799 seconds gives 1.
     */
    public final long daysBetween(long time1, long time2) {
        return Math.abs(time1 - time2) / (long) 86400;
    }

    // compares the start of the given day with the start of yesterday
    public final boolean isYesterday(long time) {
        Calendar c = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(c, "c");
        // Truncates today to local midnight before stepping back a day; add rolls across month and
        // year ends, so on January 1 this gives December 31 of the previous year.
        this.clearTimeFields(c, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);
        c.add(Calendar.DAY_OF_MONTH, -1);
        long yesterdayMillis = c.getTimeInMillis();
        c.setTimeInMillis(time * 1000);
        this.clearTimeFields(c, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);
        return yesterdayMillis == c.getTimeInMillis();
    }

    /**
     * Sets each listed field to 0; with the four fields passed by isYesterday this moves the
     * calendar to midnight of its day.
     */
    public final void clearTimeFields(Calendar calendar, int ...fields) {
        for(int i = 0, count = fields.length; i < count; ++i) {
            int field = fields[i];
            calendar.set(field, 0);
        }

    }

    /**
     * Gives the same result as localizedTime.
     */
    public final String formatTime(long time) {
        return this.localizedTime(time);
    }

    /**
     * Compares only language codes, so any Chinese locale matches whatever its country or script.
     */
    public final boolean isChineseLocale() {
        Locale l = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(Locale.CHINESE, "Locale.CHINESE");
        Intrinsics.checkExpressionValueIsNotNull(l, "l");
        return TextUtils.equals(Locale.CHINESE.getLanguage(), l.getLanguage());
    }

    /**
     * A string that does not parse as a long, such as "" or "12.5", becomes 0 and so gives an
     * empty result; a valid string is parsed twice.
     */
    public final String formatTimeString(String timeStr) {
        Intrinsics.checkParameterIsNotNull(timeStr, "timeStr");
        return this.formatTime(StringsKt.toLongOrNull(timeStr) == null ? 0L : StringsKt.toLongOrNull(timeStr));
    }
}
