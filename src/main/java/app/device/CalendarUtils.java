/*
 * Adds and removes reminder events in the device calendar through the CalendarContract provider
 * URIs below. addEvent first obtains a calendar id through getOrCreateCalendarId, which reuses the
 * first calendar the provider lists or, when none exists, inserts one as a sync adapter and
 * queries again. It then inserts an event and, if that succeeds, a reminder row tied to the new
 * event id. deleteEvent scans all events for ones matching a title and start time and deletes each
 * match. Both event methods do nothing unless given an Activity.
 */
package app.device;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.text.format.DateUtils;

import app.resolver.ContentResolverHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class CalendarUtils {

    /**
     * Provider URIs for the calendars, events and reminders tables.
     */
    public static final String CALENDARS_URI = "content://com.android.calendar/calendars";
    public static final String EVENTS_URI = "content://com.android.calendar/events";
    public static final String REMINDERS_URI = "content://com.android.calendar/reminders";

    /**
     * Identity written into the calendar that insertCalendar creates; the account name also serves
     * as the owner account.
     */
    public static final String CALENDAR_NAME = "demo";
    public static final String ACCOUNT_NAME = "DEMO@demo.example";
    public static final String ACCOUNT_TYPE = "com.android.demo";
    public static final String CALENDAR_DISPLAY_NAME = "DEMO账户";

    public static final CalendarUtils INSTANCE = new CalendarUtils();

    public final long insertCalendar(Context context) {
        long id;
        TimeZone timeZone = TimeZone.getDefault();

        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, 700);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        // The provider accepts a new calendar only from a sync adapter, so the URI carries the
        // sync-adapter flag together with the matching account name and type.
        Uri.Builder uriB = Uri.parse(CALENDARS_URI).buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);

        Uri uri = ContentResolverHelper.insert(context.getContentResolver(), uriB.build(), values);

        // The id is parsed from the returned row URI; -1 means the insert produced no URI.
        if (uri == null) {
            id = -1;
        } else {
            id = ContentUris.parseId(uri);
        }

        return id;
    }

    public final void deleteEvent(Context context, String title, long startTime) {
        if (context == null || !(context instanceof Activity)) {
            return;
        }

        // Queries every event with no selection, so matching is done row by row in code.
        Cursor eventCursor = ContentResolverHelper.query(((Activity) context).getContentResolver(), Uri.parse(EVENTS_URI), null, null, null, null);
        try {
            if (eventCursor != null) {
                if (eventCursor.getCount() > 0) {
                    for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
                        String eventTitle = eventCursor.getString(eventCursor.getColumnIndex("title"));
                        long eventTime = eventCursor.getLong(eventCursor.getColumnIndex("dtstart"));

                        // An empty or null title never matches; the start time must equal dtstart
                        // to the millisecond.
                        if (!TextUtils.isEmpty(title) && title.equals(eventTitle) && startTime == eventTime) {
                            // The _ID column name of the calendars table is the same "_id" column
                            // used by events, so this reads the event row id.
                            int id = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Calendars._ID));
                            Uri deleteUri = ContentUris.withAppendedId(Uri.parse(EVENTS_URI), id);

                            // The loop continues after a delete, so every duplicate event with the
                            // same title and start is removed; only a result of -1 ends the scan
                            // early.
                            int rows = ContentResolverHelper.delete(((Activity) context).getContentResolver(), deleteUri, null, null);
                            if (rows == -1) {
                                return;
                            }
                        }
                    }
                }
            }
        } finally {
            // The cursor is closed whether the scan finishes, returns early or throws.
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
    }

    public final void addEvent(Context context, String title, long alarmTime, int minutes) {
        if (context == null || !(context instanceof Activity)) {
            return;
        }

        // A negative id means no calendar could be found or created, so no event is added.
        int id = getOrCreateCalendarId(context);
        if (id < 0) {
            return;
        }

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(alarmTime);
        Date startTime = mCalendar.getTime();
        long start = startTime.getTime();

        // Each event lasts a fixed 30 minutes: a start of 1000000 ms gives an end of 1000000 +
        // 1800000 = 2800000 ms. The minutes parameter does not affect the length.
        mCalendar.setTimeInMillis(start + DateUtils.MINUTE_IN_MILLIS * 30);
        Date mFrom = mCalendar.getTime();
        long end = mFrom.getTime();

        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.CALENDAR_ID, id);
        values.put(CalendarContract.Events.DTSTART, start);
        values.put(CalendarContract.Events.DTEND, end);
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        TimeZone timeZone = TimeZone.getDefault();
        values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
        Uri newEvent = ContentResolverHelper.insert(((Activity) context).getContentResolver(), Uri.parse(EVENTS_URI), values);
        // The reminder row needs the new event id, so it is inserted only when the event insert
        // returned a URI.
        if (newEvent != null) {
            long eventId = ContentUris.parseId(newEvent);
            ContentValues reminderValues = new ContentValues();
            reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventId);
            // The reminder fires this many minutes before the event start and uses the alert
            // method.
            reminderValues.put(CalendarContract.Reminders.MINUTES, minutes);
            reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            Uri newReminder = ContentResolverHelper.insert(((Activity) context).getContentResolver(), Uri.parse(REMINDERS_URI), reminderValues);
            if (newReminder != null) {
            }
        }
    }

    public final int getOrCreateCalendarId(Context context) {
        // Lookup first, then create: after a successful insert the id is read again from the
        // provider rather than taken from the insert result, and a failed insert yields -1.
        int id = queryCalendarId(context);
        if (id >= 0) {
            return id;
        } else {
            long insertedId = this.insertCalendar(context);
            return insertedId < 0L ? -1 : this.queryCalendarId(context);
        }
    }

    public final int queryCalendarId(Context context) {

        // Unfiltered query over all calendars, so the id returned is that of the first row the
        // provider lists, which need not be the calendar created by insertCalendar.
        Cursor cr = ContentResolverHelper.query(context.getContentResolver(), Uri.parse(CALENDARS_URI), null, null, null, null);

        try {
            if (cr == null) {
                return -1;
            } else if (cr.getCount() <= 0) {
                return -1;
            } else {
                cr.moveToFirst();
                int id = cr.getInt(cr.getColumnIndex(CalendarContract.Calendars._ID));
                return id;
            }
        } finally {
            if (cr != null) {
                cr.close();
            }
        }
    }


}
