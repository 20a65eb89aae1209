/*
 * Mutable holder for an access code, a mobile number, an operator type and an int expiry, each
 * with a getter and a setter. PreLoginResult carries one as its resultData.
 */
package login.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 一键登录，接口返回的数据
 */
public final class MobileInfo {
    public String accessCode;
    public String mobile;
    public String operatorType;
    public int expires;

    public final String getAccessCode() {
        return this.accessCode;
    }

    public final void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final String getOperatorType() {
        return this.operatorType;
    }

    public final void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public final int getExpires() {
        return this.expires;
    }

    public final void setExpires(int expires) {
        this.expires = expires;
    }

    public MobileInfo(String accessCode, String mobile, String operatorType, int expires) {
        this.accessCode = accessCode;
        this.mobile = mobile;
        this.operatorType = operatorType;
        this.expires = expires;
    }

    /**
     * Bits 1, 2, 4 and 8 map in order to accessCode, mobile, operatorType and expires. A set bit
     * puts an empty string, or 0 for expires, in place of the argument.
     */
    public MobileInfo(String accessCode, String mobile, String operatorType, int expires, int mask, DefaultConstructorMarker defConstructorMarker) {
        this((mask & 1) != 0 ? "" : accessCode,
                (mask & 2) != 0 ? "" : mobile,
                (mask & 4) != 0 ? "" : operatorType,
                (mask & 8) != 0 ? 0 : expires);
    }

    /**
     * Mask 15 sets all four bits, so a new instance has three empty strings and expires 0.
     */
    public MobileInfo() {
        this((String)null, (String)null, (String)null, 0, 15, (DefaultConstructorMarker)null);
    }
}
