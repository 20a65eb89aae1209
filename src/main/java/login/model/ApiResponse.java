/*
 * Mutable holder for a result code, a message and an AccessCodeInfo payload, with getters and
 * setters.
 */
package login.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 获取access code，接口返回值
 */
public final class ApiResponse {
    public int result;
    public String msg;
    public AccessCodeInfo data;

    public final int getResult() {
        return this.result;
    }

    public final void setResult(int result) {
        this.result = result;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final AccessCodeInfo getData() {
        return this.data;
    }

    public final void setData(AccessCodeInfo data) {
        this.data = data;
    }

    public ApiResponse(int result, String msg, AccessCodeInfo data) {
        this.result = result;
        this.msg = msg;
        this.data = data;
    }

    /**
     * Only mask bits 1 (result becomes 0) and 2 (msg becomes empty) are checked. The data argument
     * is always passed through as given, so mask 3 with data null gives result 0, an empty msg and
     * data null.
     */
    public ApiResponse(int result, String msg, AccessCodeInfo data, int mask, DefaultConstructorMarker defConstructorMarker) {
        this((mask & 1) != 0 ? 0 : result,
                (mask & 2) != 0 ? "" : msg,
                data);
    }
}
