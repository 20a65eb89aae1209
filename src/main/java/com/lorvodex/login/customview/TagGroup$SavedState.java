/*
 * Saves a tag group's state across view recreation: the tag names, their selection flags and a
 * label. These are written after the base view state and read back in the same order.
 */
package com.lorvodex.login.customview;

import android.os.Parcel;
import android.view.View;

public class TagGroup$SavedState extends View.BaseSavedState {
    public static final Creator<TagGroup$SavedState> CREATOR = new Creator<TagGroup$SavedState>() {
        @Override
        public TagGroup$SavedState createFromParcel(Parcel parcel) {
            return new TagGroup$SavedState(parcel);
        }

        @Override
        public TagGroup$SavedState[] newArray(int i) {
            return new TagGroup$SavedState[i];
        }
    };
    public int count;
    public String label;
    public String[] names;
    public boolean[] selections;

    public TagGroup$SavedState(Parcel parcel) {
        super(parcel);
        this.count = parcel.readInt();
        // The arrays are sized from the stored count because readStringArray and readBooleanArray
        // fill a given array and throw if its length differs from the parceled one.
        this.names = new String[this.count];
        this.selections = new boolean[this.count];
        parcel.readStringArray(this.names);
        parcel.readBooleanArray(this.selections);
        this.label = parcel.readString();
    }

    @Override // android.os.Parcelable, android.view.AbsSavedState
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // count is taken from names just before writing, so it always matches the written names;
        // selections must have the same length or reading fails.
        this.count = this.names.length;
        parcel.writeInt(this.count);
        parcel.writeStringArray(this.names);
        parcel.writeBooleanArray(this.selections);
        parcel.writeString(this.label);
    }
}
