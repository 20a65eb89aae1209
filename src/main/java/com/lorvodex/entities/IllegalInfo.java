package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.dialog.model.AlertMessage;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Why a note is restricted: the description shown on it, its status (above 1 the author is alerted),
 * the alert the author sees, if any, and the look of its banner. A parcel carries the description
 * and status (the alert and the banner are read from the server's answer only).
 */
public class IllegalInfo implements Parcelable {
    public String desc;
    public int status;
    @SerializedName("alert_message")
    public AlertMessage alertMessage;
    /** The banner on the note detail page: its link, icons, right-hand label, colours and opacity. */
    public String link = "";
    @SerializedName("left_icon")
    public String leftIcon = "";
    @SerializedName("right_icon")
    public String rightIcon = "";
    @SerializedName("right_text")
    public String rightText = "";
    @SerializedName("bg_color")
    public String bgColor = "";
    @SerializedName("font_color")
    public String fontColor = "";
    public float opacity = 1.0f;

    public IllegalInfo(String desc, int status) {
        this.desc = desc;
        this.status = status;
    }

    /** Bit 1 defaults desc to "", bit 2 defaults status to 0. */
    public IllegalInfo(String desc, int status, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : desc, (mask & 2) != 0 ? 0 : status);
    }

    public IllegalInfo() {
        this(null, 0, 3, null);
    }

    public final String getDesc() {
        return this.desc;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final AlertMessage getAlertMessage() {
        return this.alertMessage;
    }

    public final void setAlertMessage(AlertMessage alertMessage) {
        this.alertMessage = alertMessage;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getLeftIcon() {
        return this.leftIcon;
    }

    public final String getRightIcon() {
        return this.rightIcon;
    }

    public final String getRightText() {
        return this.rightText;
    }

    public final String getBgColor() {
        return this.bgColor;
    }

    public final String getFontColor() {
        return this.fontColor;
    }

    public final float getOpacity() {
        return this.opacity;
    }

    protected IllegalInfo(Parcel in) {
        this(in.readString(), in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(desc);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IllegalInfo> CREATOR = new Creator<IllegalInfo>() {
        @Override
        public IllegalInfo createFromParcel(Parcel in) {
            return new IllegalInfo(in);
        }

        @Override
        public IllegalInfo[] newArray(int size) {
            return new IllegalInfo[size];
        }
    };
}
