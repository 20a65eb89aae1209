package com.lorvodex.skynet.utils;

/**
 * A request that reached the server and came back with success=false: the server's own error code
 * and message (an HTTP failure is not a ServerError).
 */
public class ServerError extends RuntimeException {
    public final int errorCode;

    public ServerError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return errorCode;
    }
}
