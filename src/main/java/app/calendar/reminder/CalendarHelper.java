/*
 * Adds and removes reminder events in the device calendar through the calendar content provider,
 * with every provider call routed through ContentResolverHelper. addEvent gets a calendar id from
 * getOrCreateCalendarId, which queries the calendars table and, only when that finds nothing,
 * inserts a local calendar as a sync adapter and queries again. It then inserts a 30-minute event
 * and a reminder row keyed to the new event's id. deleteEvent scans every event and deletes those
 * whose title and start time both match. INSTANCE is a shared singleton, and the class keeps no
 * mutable state.
 */
package app.calendar.reminder;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import app.resolver.ContentResolverHelper;

public final class CalendarHelper {

    public static final String CALENDARS_URI = "content://com.android.calendar/calendars";

    public static final String EVENTS_URI = "content://com.android.calendar/events";

    public static final String REMINDERS_URI = "content://com.android.calendar/reminders";

    /**
     * Written only to the calendar's "name" column; the account_name column and query parameter
     * use ACCOUNT_EMAIL instead.
     */
    public static final String ACCOUNT_NAME = "calsync";

    public static final String ACCOUNT_EMAIL = "CALSYNC@calsync.example";

    /**
     * Sent both as a row value and as a URI query parameter in insertCalendar, so the two always
     * carry the same account pair.
     */
    public static final String ACCOUNT_TYPE = "com.android.calsync";

    public static final String ACCOUNT_DISPLAY_NAME = "CALSYNC账户";

    public static final CalendarHelper INSTANCE = new CalendarHelper();

    /**
     * Builds a visible, syncing calendar row owned by the ACCOUNT_EMAIL/ACCOUNT_TYPE account, in
     * the device's default time zone. Returns the new row id, or -1 when the insert returns a null
     * URI; getOrCreateCalendarId treats any negative value as failure.
     */
    public final long insertCalendar(Context context) {
        long id;
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues values = new ContentValues();
        values.put("name", ACCOUNT_NAME);
        values.put("account_name", ACCOUNT_EMAIL);
        values.put("account_type", ACCOUNT_TYPE);
        values.put("calendar_displayName", ACCOUNT_DISPLAY_NAME);
        values.put("visible", 1);
        values.put("calendar_color", -16776961);
        values.put("calendar_access_level", 700);
        values.put("sync_events", 1);
        values.put("calendar_timezone", timeZone.getID());
        values.put("ownerAccount", ACCOUNT_EMAIL);
        values.put("canOrganizerRespond", 0);

        final Uri calendarUri = Uri.parse(CALENDARS_URI);
        // The calendars table accepts inserts only from sync adapters, so the URI carries
        // caller_is_syncadapter=true plus the same account name and type as the row.
        Uri calendar = calendarUri.buildUpon()
                .appendQueryParameter("caller_is_syncadapter", "true")
                .appendQueryParameter("account_name", ACCOUNT_EMAIL)
                .appendQueryParameter("account_type", ACCOUNT_TYPE)
                .build();
        Uri insertUri = ContentResolverHelper.insert(context.getContentResolver(), calendar, values);
        if (insertUri == null) {
            id = -1;
        } else {
            // parseId reads the trailing numeric path segment, so a returned URI ending in
            // /calendars/5 yields 5.
            id = ContentUris.parseId(insertUri);
        }
        return id;
    }

    /**
     * Returns without doing anything when the context is null or not an Activity. Deletes every
     * matching event, not just the first. An empty title matches nothing.
     */
    public final void deleteEvent(Context context, String title, long dateTime) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        if (context != null) {
            if (!(context instanceof Activity)) {
                return;
            }
            String eventName;
            long eventStart;
            int eventId;
            ContentResolver cr = ((Activity) context).getContentResolver();
            Uri eventUri = Uri.parse(EVENTS_URI);
            // No projection or selection is passed, so all columns of all events come back and the
            // match is made in Java.
            Cursor cursor = ContentResolverHelper.query(cr, eventUri, null, null, null, null);
            Throwable localThrowable = null;
            try {
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        while (!cursor.isAfterLast()) {
                            eventName = cursor.getString(cursor.getColumnIndex("title"));
                            eventStart = cursor.getLong(cursor.getColumnIndex("dtstart"));
                            // dtstart must equal dateTime to the millisecond. addEvent stores
                            // dateTime unchanged as dtstart, so the same title and dateTime pair
                            // finds an event it added.
                            if ((!TextUtils.isEmpty(title)) && Intrinsics.areEqual(title, eventName) && dateTime == eventStart) {
                                eventId = cursor.getInt(cursor.getColumnIndex("_id"));
                                Uri deleteEventUri = ContentUris.withAppendedId(Uri.parse(EVENTS_URI), eventId);
                                // A -1 delete result stops the scan, and any later matching rows
                                // are left in place.
                                if (ContentResolverHelper.delete(((Activity) context).getContentResolver(), deleteEventUri, null, null) == -1) {
                                    break;
                                }
                            }
                            cursor.moveToNext();
                        }
                    }
                }
                Unit localUnit = Unit.INSTANCE;
            } catch (Throwable localThrowable2) {
                localThrowable = localThrowable2;
                throw localThrowable2;
            } finally {
                // Runs on both the normal and the exception path, so the cursor is closed either
                // way; a null cursor is tolerated.
                CloseableKt.closeFinally(cursor, localThrowable);
            }
        }
    }

    /**
     * alarmAgoTime is the reminder lead time in minutes. Each failure (null or non-Activity
     * context, no calendar, event insert or reminder insert returning null) ends the call silently
     * with nothing reported. An event stays in place even when its reminder insert fails.
     */
    public final void addEvent(Context context, String title, long dateTime, int alarmAgoTime) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        if (context != null) {
            if (!(context instanceof Activity)) {
                return;
            }
            // May create the account calendar as a side effect.
            int calendarId = getOrCreateCalendarId(context);
            if (calendarId < 0) {
                return;
            }
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(calendar, "mCalendar");
            calendar.setTimeInMillis(dateTime);

            Intrinsics.checkExpressionValueIsNotNull(calendar.getTime(), "mCalendar.time");
            // The round trip through Calendar leaves the value unchanged, so start equals
            // dateTime. For example, a dateTime of 1,000,000 gives an end of 1,000,000 + 1,800,000
            // = 2,800,000.
            long start = calendar.getTime().getTime();
            // The event lasts 30 minutes.
            calendar.setTimeInMillis(start + 30 * 60 * 1000);
            Intrinsics.checkExpressionValueIsNotNull(calendar.getTime(), "mCalendar.time");
            long end = calendar.getTime().getTime();

            ContentValues event = new ContentValues();
            event.put("title", title);
            event.put("calendar_id", calendarId);
            event.put("dtstart", start);
            event.put("dtend", end);
            event.put("hasAlarm", 1);
            TimeZone timeZone = TimeZone.getDefault();
            Intrinsics.checkExpressionValueIsNotNull(timeZone, "TimeZone.getDefault()");
            // The provider requires a time zone on event inserts; the device default is used.
            event.put("eventTimezone", timeZone.getID());

            ContentResolver cr = ((Activity) context).getContentResolver();
            Uri eventInsertUri = Uri.parse(EVENTS_URI);
            Uri eventUri = ContentResolverHelper.insert(cr, eventInsertUri, event);
            if (eventUri == null) {
                return;
            }
            ContentValues reminder = new ContentValues();
            // Links the reminder to the event through the id taken from the inserted event's URI.
            reminder.put("event_id", ContentUris.parseId(eventUri));
            // An alarmAgoTime of 10, for example, fires the reminder 10 minutes before dtstart.
            reminder.put("minutes", alarmAgoTime);
            reminder.put("method", 1);

            cr = ((Activity) context).getContentResolver();
            Uri reminderInsertUri = Uri.parse(REMINDERS_URI);
            Uri reminderUri = ContentResolverHelper.insert(cr, reminderInsertUri, reminder);
            if (reminderUri == null) {
                return;
            }
        }
    }

    // Looks up an existing calendar, creating the account calendar first when none exists.
    public final int getOrCreateCalendarId(Context context) {
        // If the insert succeeds but the second query still finds no row, the result is -1.
        int calendarId = queryCalendarId(context);
        return calendarId >= 0 ? calendarId :
                (insertCalendar(context) >= 0 ? queryCalendarId(context) : -1);
    }

    /**
     * Takes the _id of the first row of an unfiltered calendars query, whichever account owns that
     * calendar. Returns -1 when the cursor is null or has no rows.
     */
    public final int queryCalendarId(Context context) {
        ContentResolver cr = context.getContentResolver();
        Uri calendarUri = Uri.parse(CALENDARS_URI);
        Cursor cursor = ContentResolverHelper.query(cr, calendarUri, null, null, null, null);
        int calendarId = -1;
        Throwable localThrowable = null;
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    calendarId = cursor.getInt(cursor.getColumnIndex("_id"));
                }
            }
        } catch (Throwable localThrowable2) {
            localThrowable = localThrowable2;
            throw localThrowable2;
        } finally {
            CloseableKt.closeFinally(cursor, localThrowable);
        }
        return calendarId;
    }
}
