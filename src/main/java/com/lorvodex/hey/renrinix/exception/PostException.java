/*
 * Throwable pairing an upload error code with a detail text; being neither Exception nor Error, it
 * is checked. Its message is fixed at construction as the code's string form, then " -> ", then
 * the text, so a text of timeout gives a message ending in " -> timeout".
 */
package com.lorvodex.hey.renrinix.exception;

import app.hey.config.UploadErrorCode;

import kotlin.jvm.internal.Intrinsics;

public final class PostException extends Throwable {
    public UploadErrorCode errCode;
    public String errMsg;

    public PostException(UploadErrorCode errCode, String errMsg) {
        super(buildMessage(errCode, errMsg));
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public final UploadErrorCode getErrCode() {
        return this.errCode;
    }

    public final String getErrMsg() {
        return this.errMsg;
    }

    /**
     * Setters replace the fields only; getMessage keeps the text built in the constructor.
     */
    public final void setErrCode(UploadErrorCode uploadErrorCode) {
        Intrinsics.checkNotNullParameter(uploadErrorCode, "<set-?>");
        this.errCode = uploadErrorCode;
    }

    public final void setErrMsg(String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "<set-?>");
        this.errMsg = errMsg;
    }

    private static String buildMessage(UploadErrorCode uploadErrorCode, String errMsg) {
        Intrinsics.checkNotNullParameter(uploadErrorCode, "errCode");
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        return uploadErrorCode + " -> " + errMsg;
    }
}
