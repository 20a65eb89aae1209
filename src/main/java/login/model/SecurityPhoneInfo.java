/*
 * Mutable holder for three String values (result code, description and securityphone), each with a
 * getter and a setter.
 */
package login.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 获取打码的手机号的身份认证
 */
public final class SecurityPhoneInfo {
    public String resultCode;
    public String desc;
    public String securityphone;

    public final String getResultCode() {
        return this.resultCode;
    }

    public final void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final String getSecurityphone() {
        return this.securityphone;
    }

    public final void setSecurityphone(String securityphone) {
        this.securityphone = securityphone;
    }

    public SecurityPhoneInfo(String resultCode, String desc, String securityphone) {
        this.resultCode = resultCode;
        this.desc = desc;
        this.securityphone = securityphone;
    }

    /**
     * Bits 1, 2 and 4 map in order to resultCode, desc and securityphone, and each set bit puts an
     * empty string in place of its argument. The marker is not read.
     */
    public SecurityPhoneInfo(String resultCode, String desc, String securityphone, int mask, DefaultConstructorMarker defConstructorMarker) {
        this((mask & 1) != 0 ? "" : resultCode,
                (mask & 2) != 0 ? "" : desc,
                (mask & 4) != 0 ? "" : securityphone);
    }

    /**
     * Mask 7 is binary 111, so all three nulls passed here become empty strings.
     */
    public SecurityPhoneInfo() {
        this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
    }
}
