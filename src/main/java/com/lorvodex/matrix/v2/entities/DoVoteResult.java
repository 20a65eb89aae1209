/*
 * Carries a selected option id, a list of VoteStickerOptionBean options and a total count, filled
 * by Gson through the serialized names and passed between Android components as a Parcelable.
 * writeToParcel writes the id, then the list size followed by each option, then the count. The
 * nested Creator reads the values back in that same order and hands them to the three-argument
 * constructor. The no-arg constructor goes through the mask constructor, so a fresh instance
 * starts with "", an empty list and 0.
 */
package com.lorvodex.matrix.v2.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorvodex.entities.VoteStickerOptionBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DoVoteResult implements Parcelable {
    @SerializedName("total_count")
    public int totalCount;
    @SerializedName("vote_option_id")
    public String voteOptionId;
    @SerializedName("vote_options")
    public List<VoteStickerOptionBean> voteOptions;
    public static final Parcelable.Creator<DoVoteResult> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<DoVoteResult> {
        @Override // android.os.Parcelable.Creator
        public final DoVoteResult createFromParcel(Parcel parcel) {
            // Reads must follow writeToParcel exactly: string, option count, that many options,
            // then the total.
            String readString = parcel.readString();
            int readInt = parcel.readInt();
            // The count read just before sizes the list and drives the loop, so a count of 3 reads
            // three options. A negative count makes the ArrayList constructor throw
            // IllegalArgumentException.
            ArrayList arrayList = new ArrayList(readInt);
            while (readInt != 0) {
                // Options are resolved with this class's class loader, so VoteStickerOptionBean
                // must be reachable from it.
                arrayList.add((VoteStickerOptionBean) parcel.readParcelable(DoVoteResult.class.getClassLoader()));
                readInt--;
            }
            // The trailing int is the total count, read only after every option has been consumed.
            return new DoVoteResult(readString, arrayList, parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final DoVoteResult[] newArray(int size) {
            return new DoVoteResult[size];
        }
    }

    public DoVoteResult() {
        // Mask 7 sets bits 1, 2 and 4, so all three null or zero arguments are replaced by "", an
        // empty list and 0.
        this(null, null, 0, 7, null);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final String getVoteOptionId() {
        return this.voteOptionId;
    }

    public final List<VoteStickerOptionBean> getVoteOptions() {
        return this.voteOptions;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public final void setVoteOptionId(String voteOptionId) {
        this.voteOptionId = voteOptionId;
    }

    public final void setVoteOptions(List<VoteStickerOptionBean> voteOptions) {
        this.voteOptions = voteOptions;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.voteOptionId);
        // voteOptions must be non-null here, since size() is called on it directly.
        List<VoteStickerOptionBean> list = this.voteOptions;
        // The size goes first so createFromParcel knows how many options follow.
        parcel.writeInt(list.size());
        for (VoteStickerOptionBean voteStickerOptionBean : list) {
            parcel.writeParcelable(voteStickerOptionBean, flags);
        }
        parcel.writeInt(this.totalCount);
    }

    public DoVoteResult(String voteOptionId, List<VoteStickerOptionBean> voteOptions, int totalCount) {
        this.voteOptionId = voteOptionId;
        this.voteOptions = voteOptions;
        this.totalCount = totalCount;
    }

    // Bits of mask select which arguments fall back to their defaults.
    public DoVoteResult(String voteOptionId, List voteOptions, int totalCount, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example mask 2 swaps only the list for an empty one and keeps the given id and
        // count.
        this((mask & 1) != 0 ? "" : voteOptionId, (mask & 2) != 0 ? CollectionsKt.emptyList() : voteOptions, (mask & 4) != 0 ? 0 : totalCount);
    }
}
