/*
 * Holds a note's mention section: a label, a title and groups of mentioned entries, mapped by Gson
 * and passed as a Parcelable. The parcel holds the label, the title and the group count, then each
 * group written inline by NoteMentionGroup.writeToParcel. createFromParcel reads them back in that
 * order through NoteMentionGroup's creator. Unlike DislikeBean there is no leading marker, so
 * reading a parcel always yields an object and never null.
 */
package com.lorvodex.matrix.notedetail.r10.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoteMention implements Parcelable {
    public static final Creator CREATOR = new ParcelCreator();
    @SerializedName("label")
    public String label;
    @SerializedName("title")
    public String title;
    @SerializedName("mention_groups")
    public ArrayList<NoteMentionGroup> mention_groups;

    public static final class ParcelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            String label = parcel.readString();
            String title = parcel.readString();
            int size = parcel.readInt();
            ArrayList groups = new ArrayList(size);
            // Reads exactly as many groups as were counted: a count of 2 reads two groups in turn,
            // and 0 gives an empty list.
            while (size != 0) {
                groups.add((NoteMentionGroup) NoteMentionGroup.CREATOR.createFromParcel(parcel));
                size--;
            }
            return new NoteMention(label, title, groups);
        }

        @Override
        public final Object[] newArray(int i) {
            return new NoteMention[i];
        }
    }

    public NoteMention() {
        // Mask 7 sets bits 1, 2 and 4, so label and title become empty strings and the groups
        // become a new empty list.
        this(null, null, null, 7, null);
    }

    public NoteMention(String label, String title, ArrayList<NoteMentionGroup> mention_groups) {
        this.label = label;
        this.title = title;
        this.mention_groups = mention_groups;
    }

    // Fills in the defaults for the arguments whose bits are set in mask.
    public NoteMention(String label, String title, ArrayList mentionGroups, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : label,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? new ArrayList() : mentionGroups);
    }

    public int describeContents() {
        return 0;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final ArrayList<NoteMentionGroup> getMention_groups() {
        return this.mention_groups;
    }

    public final void setMention_groups(ArrayList<NoteMentionGroup> mention_groups) {
        this.mention_groups = mention_groups;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.label);
        parcel.writeString(this.title);
        ArrayList<NoteMentionGroup> groups = this.mention_groups;
        // The count goes first so createFromParcel knows how many groups follow.
        parcel.writeInt(groups.size());
        for (NoteMentionGroup group : groups) {
            // Groups are written inline with no marker or type tag, so the reader must use
            // NoteMentionGroup's creator to read them.
            group.writeToParcel(parcel, 0);
        }
    }
}
