/*
 * Mutable holder for five values (access code, expiry, number, operator type and gwAuth), with a
 * getter and a setter for each. The no-argument constructor goes through a mask constructor that
 * replaces each argument whose bit is set with a default.
 */
package login.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 预获取运营商，接口服务器返回数据
 */
public final class AccessCodeInfo {
    public String accessCode;
    public int expiredTime;
    public String number;
    public String operatorType;
    public String gwAuth;

    public final String getAccessCode() {
        return this.accessCode;
    }

    public final void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public final int getExpiredTime() {
        return this.expiredTime;
    }

    public final void setExpiredTime(int expiredTime) {
        this.expiredTime = expiredTime;
    }

    public final String getNumber() {
        return this.number;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final String getOperatorType() {
        return this.operatorType;
    }

    public final void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public final String getGwAuth() {
        return this.gwAuth;
    }

    public final void setGwAuth(String gwAuth) {
        this.gwAuth = gwAuth;
    }

    public AccessCodeInfo(String accessCode, int expiredTime, String number, String operatorType, String gwAuth) {
        this.accessCode = accessCode;
        this.expiredTime = expiredTime;
        this.number = number;
        this.operatorType = operatorType;
        this.gwAuth = gwAuth;
    }

    /**
     * Each mask bit maps to one argument in order: 1 is accessCode, 2 is expiredTime, 4 is number,
     * 8 is operatorType and 16 is gwAuth. A set bit substitutes an empty string for a String and 0
     * for expiredTime, while a clear bit keeps the passed value. The marker argument is not read.
     */
    public AccessCodeInfo(String accessCode, int expiredTime, String number, String operatorType, String gwAuth, int mask, DefaultConstructorMarker defConstructorMarker) {
        this((mask & 1) != 0 ? "" : accessCode,
                (mask & 2) != 0 ? 0 : expiredTime,
                (mask & 4) != 0 ? "" : number,
                (mask & 8) != 0 ? "" : operatorType,
                (mask & 16) != 0 ? "" : gwAuth);
    }

    /**
     * Mask 31 is binary 11111, so all five bits are set and the object starts with every String
     * empty, never null, and expiredTime 0.
     */
    public AccessCodeInfo() {
        this(null, 0, null, null, null, 31, null);
    }
}
