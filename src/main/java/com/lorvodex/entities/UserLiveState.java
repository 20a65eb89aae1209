/*
 * Holds a user's live status, which Gson fills from JSON by the SerializedName keys, and carries
 * it across a Parcel. writeToParcel and the parcel constructor share one fixed order: three
 * strings, the live state int, the three flags as ints, then the index. CREATOR builds each
 * instance through that constructor.
 */
package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Whether a user is streaming live now (liveState 2 is live, see LiveState), the room and its link,
 * and what the stream offers (lucky bag, goods, a lucky draw).
 */
public class UserLiveState implements Parcelable {
    @SerializedName("user_id")
    public String userId = "";
    @SerializedName("room_id")
    public String roomId = "";
    @SerializedName("live_link")
    public String liveLink = "";
    @SerializedName("live_state")
    public int liveState;
    @SerializedName("has_draw")
    public boolean hasDraw;
    @SerializedName("has_goods")
    public boolean hasGoods;
    @SerializedName("has_red_packet")
    public boolean hasRedPacket;
    /** The live's index, which the live clicks pass on (guess: its JSON name). */
    @SerializedName("index")
    public int index;

    /**
     * Keeps the field defaults: empty strings, 0 and false, so liveState starts at 0.
     */
    public UserLiveState() {
    }

    protected UserLiveState(Parcel in) {
        userId = in.readString();
        roomId = in.readString();
        liveLink = in.readString();
        liveState = in.readInt();
        // Only 1 reads as true, and writeToParcel writes each flag as 1 or 0, so a round trip
        // keeps it: hasGoods true is written as 1 and read back true.
        hasDraw = in.readInt() == 1;
        hasGoods = in.readInt() == 1;
        hasRedPacket = in.readInt() == 1;
        index = in.readInt();
    }

    public String getUserId() {
        return userId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getLiveLink() {
        return liveLink;
    }

    public int getLiveState() {
        return liveState;
    }

    public boolean getHasDraw() {
        return hasDraw;
    }

    public boolean getHasGoods() {
        return hasGoods;
    }

    public boolean getHasRedPacket() {
        return hasRedPacket;
    }

    public int getIndex() {
        return index;
    }

    /**
     * The order here must match the parcel constructor field for field. If two ints such as
     * liveState and index were swapped, they would still read back without error, but with their
     * values exchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(roomId);
        dest.writeString(liveLink);
        dest.writeInt(liveState);
        dest.writeInt(hasDraw ? 1 : 0);
        dest.writeInt(hasGoods ? 1 : 0);
        dest.writeInt(hasRedPacket ? 1 : 0);
        dest.writeInt(index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserLiveState> CREATOR = new Creator<UserLiveState>() {
        @Override
        public UserLiveState createFromParcel(Parcel in) {
            return new UserLiveState(in);
        }

        @Override
        public UserLiveState[] newArray(int size) {
            return new UserLiveState[size];
        }
    };
}
