/*
 * Report response holding a code, a success flag and a payload in public mutable fields, each with
 * a getter.
 */
package app.matrix.danmaku.report;

public final class DanmakuReportResponse {
    
    public int code;

    public final int getCode() {
        return code;
    }
    
    public DanmakuReportPayload data;

    public final DanmakuReportPayload getData() {
        return data;
    }
    
    public boolean success;

    public final boolean getSuccess() {
        return success;
    }
    
}
