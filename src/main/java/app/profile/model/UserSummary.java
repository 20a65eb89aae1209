/*
 * Profile summary read from JSON through the Gson key names on its fields: a birthday flag, the
 * last post time, note and view counts, and a nested Reminder. The birthday flag has a getter but
 * no setter, so after parsing it changes only by writing the public field.
 */
package app.profile.model;

import com.google.gson.annotations.SerializedName;

public final class UserSummary {
    @SerializedName("is_birthday")
    public boolean isBirthday;
    @SerializedName("last_post_time")
    public long lastPostTime;
    @SerializedName("note_count")
    public int noteCount;
    public Reminder reminder;
    @SerializedName("view_count")
    public int viewCount;

    public final long getLastPostTime() {
        return this.lastPostTime;
    }

    public final int getNoteCount() {
        return this.noteCount;
    }

    public final Reminder getReminder() {
        return this.reminder;
    }

    public final int getViewCount() {
        return this.viewCount;
    }

    public final boolean isBirthday() {
        return this.isBirthday;
    }

    public final void setLastPostTime(long lastPostTime) {
        this.lastPostTime = lastPostTime;
    }

    public final void setNoteCount(int noteCount) {
        this.noteCount = noteCount;
    }

    public final void setReminder(Reminder reminder) {
        this.reminder = reminder;
    }

    public final void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("reminder:");
        Reminder reminder = this.reminder;
        // Only the reminder is printed. A null reminder gives "reminder:null", because appending a
        // null String writes the text null.
        builder.append(reminder != null ? reminder.toString() : null);
        return builder.toString();
    }
}
