/*
 * Mutable holder for a result code, a message, an operator type and a MobileInfo payload, with a
 * getter and a setter for each. It has no no-argument constructor, so callers supply the values or
 * a mask.
 */
package login.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 手机号一键登录
 */
public final class PreLoginResult {
    public String resultCode;
    public String resultMsg;
    public MobileInfo resultData;
    public String operatorType;

    public final String getResultCode() {
        return this.resultCode;
    }

    public final void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public final String getResultMsg() {
        return this.resultMsg;
    }

    public final void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public final MobileInfo getResultData() {
        return this.resultData;
    }

    public final void setResultData(MobileInfo resultData) {
        this.resultData = resultData;
    }

    public final String getOperatorType() {
        return this.operatorType;
    }

    public final void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public PreLoginResult(String resultCode, String resultMsg, MobileInfo resultData, String operatorType) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.resultData = resultData;
        this.operatorType = operatorType;
    }

    /**
     * Bits 1, 2 and 8 replace resultCode, resultMsg and operatorType with empty strings. There is
     * no check for bit 4, so resultData is always kept as passed. With mask 15 and resultData
     * null, the three strings become empty and resultData stays null.
     */
    public PreLoginResult(String resultCode, String resultMsg, MobileInfo resultData, String operatorType, int mask, DefaultConstructorMarker defConstructorMarker) {
        this((mask & 1) != 0 ? "" : resultCode,
                (mask & 2) != 0 ? "" : resultMsg,
                resultData,
                (mask & 8) != 0 ? "" : operatorType);
    }
}
