/*
 * Formats dates as year-month-day text and parses such text back. It keeps one parser per thread
 * because a SimpleDateFormat holds mutable state. When parsing fails, the error is logged and the
 * current time is returned.
 */
package app.contacts.upload;

import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.notes.widgets.MatrixLogger;
import kotlin.jvm.internal.Intrinsics;

public final class DateUtil {

    /**
     * Each thread gets its own default-locale formatter on its first get. initialValue runs
     * lazily, so instance, which is declared further down, is already set by then.
     */
    public final static ThreadLocal<SimpleDateFormat> formatters = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return instance.createFormatter();
        }
    };

    public final String formatDate(Date date) {
        String str = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
        return str;
    }

    public final SimpleDateFormat createFormatter() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return simpleDateFormat;

    }

    public static final DateUtil instance = new DateUtil();

    public final Date parseDate(String date) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        try {
            SimpleDateFormat it = formatters.get();
            if (it != null) {
                it.setTimeZone(TimeZone.getDefault());
                return it.parse(date);
            }
            Intrinsics.throwNpe();
            throw null;
        } catch (ParseException e) {
            MatrixLogger.logThrowable(e);
            return new Date();
        }
    }


}
