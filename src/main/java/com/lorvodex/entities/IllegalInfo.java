package com.lorvodex.entities;

import com.google.gson.annotations.SerializedName;

import app.dialog.model.AlertMessage;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Why a note is restricted: the description shown on it, its status (above 1 the author is alerted)
 * and the alert the author sees, if any.
 */
public class IllegalInfo {
    public String desc;
    public int status;
    @SerializedName("alert_message")
    public AlertMessage alertMessage;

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
}
