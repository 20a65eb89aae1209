/*
 * Mutable holder for a reminder's description, frequency, guide type and thumbnail, carried inside
 * UserSummary. Setters store values as given, null included. toString lists the fields in a fixed
 * order, for example "thumbnail: a, desc:b, frequency: 3, guide_type: c", and a null string prints
 * as null.
 */
package app.profile.model;

public final class Reminder {
    public String desc;
    /**
     * Stays 0 until set or filled from data.
     */
    public int frequency;
    public String guide_type;
    public String thumbnail;

    public final String getDesc() {
        return this.desc;
    }

    public final int getFrequency() {
        return this.frequency;
    }

    public final String getGuide_type() {
        return this.guide_type;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public final void setGuide_type(String guide_type) {
        this.guide_type = guide_type;
    }

    public final void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("thumbnail: ");
        builder.append(this.thumbnail);
        builder.append(", desc:");
        builder.append(this.desc);
        builder.append(", frequency: ");
        builder.append(this.frequency);
        builder.append(", guide_type: ");
        builder.append(this.guide_type);
        return builder.toString();
    }
}
