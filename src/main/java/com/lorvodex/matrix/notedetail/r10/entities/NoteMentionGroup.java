/*
 * Holds one group of mentioned items with a numeric type and a title, mapped by Gson and parcelled
 * inline inside NoteMention. The parcel holds the type, the title and the item count, then each
 * NoteMentionItem written by its own writeToParcel. createFromParcel reads them back in the same
 * order using NoteMentionItem's creator.
 */
package com.lorvodex.matrix.notedetail.r10.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoteMentionGroup implements Parcelable {
    public static final Creator CREATOR = new ParcelCreator();
    /**
     * Companion holds no members, and its marker constructor only delegates to the no-argument
     * one.
     */
    public static final NoteMentionGroupCompanion Companion = new NoteMentionGroupCompanion(null);
    public static final int MENTION_TYPE_BRAND = 4;
    public static final int MENTION_TYPE_MOVIE = 5;
    public static final int MENTION_TYPE_POI = 3;
    public static final int MENTION_TYPE_PRODUCT = 2;
    public static final int MENTION_TYPE_USER = 1;
    @SerializedName("items")
    public ArrayList<NoteMentionItem> items;
    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public int type;

    public static final class NoteMentionGroupCompanion {
        public NoteMentionGroupCompanion() { }

        public NoteMentionGroupCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The read order must match writeToParcel: type, title, item count, then items.
            // Reading title before type would misread every later value.
            int type = parcel.readInt();
            String title = parcel.readString();
            int size = parcel.readInt();
            ArrayList items = new ArrayList(size);
            // A count of 3 reads three items in turn, and 0 leaves the list empty.
            while (size != 0) {
                items.add((NoteMentionItem) NoteMentionItem.CREATOR.createFromParcel(parcel));
                size--;
            }
            return new NoteMentionGroup(type, title, items);
        }

        @Override
        public final Object[] newArray(int i) {
            return new NoteMentionGroup[i];
        }
    }

    public NoteMentionGroup() {
        // Mask 7 replaces all three arguments, so a new group has type 0, an empty title and an
        // empty item list.
        this(0, null, null, 7, null);
    }

    public NoteMentionGroup(int type, String title, ArrayList<NoteMentionItem> items) {
        this.type = type;
        this.title = title;
        this.items = items;
    }

    // Fills in the defaults for the arguments whose bits are set in mask.
    public NoteMentionGroup(int type, String title, ArrayList items, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : type,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? new ArrayList() : items);
    }

    public int describeContents() {
        return 0;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final ArrayList<NoteMentionItem> getItems() {
        return this.items;
    }

    public final void setItems(ArrayList<NoteMentionItem> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.type);
        parcel.writeString(this.title);
        ArrayList<NoteMentionItem> items = this.items;
        // The count goes first so the reader knows how many items follow in the parcel.
        parcel.writeInt(items.size());
        for (NoteMentionItem item : items) {
            // Each item is written inline with flags 0 and no marker, as ParcelCreator expects.
            item.writeToParcel(parcel, 0);
        }
    }
}
