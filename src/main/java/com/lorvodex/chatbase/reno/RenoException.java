package com.lorvodex.chatbase.reno;

/** A request over the IM link (reno) that failed: its status and the server's error code. */
public class RenoException extends RuntimeException {
    private final int status;
    private final int errorCode;

    public RenoException(int status, int errorCode, String message) {
        super(message);
        this.status = status;
        this.errorCode = errorCode;
    }

    public int getStatus() {
        return status;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
