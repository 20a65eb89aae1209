/*
 * Mutable holder for seven String values describing an authentication result (result code, auth
 * type and its description, openId, token, type and gwAuth), each with a getter and a setter.
 * Instances made with the no-argument constructor start with all seven fields empty rather than
 * null.
 */
package login.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 鉴权参数
 */
public final class AuthParams {
    public String resultCode;
    public String authType;
    public String authTypeDes;
    public String openId;
    public String token;
    public String type;
    public String gwAuth;

    public final String getResultCode() {
        return this.resultCode;
    }

    public final void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public final String getAuthType() {
        return this.authType;
    }

    public final void setAuthType(String authType) {
        this.authType = authType;
    }

    public final String getAuthTypeDes() {
        return this.authTypeDes;
    }

    public final void setAuthTypeDes(String authTypeDes) {
        this.authTypeDes = authTypeDes;
    }

    public final String getOpenId() {
        return this.openId;
    }

    public final void setOpenId(String openId) {
        this.openId = openId;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getGwAuth() {
        return this.gwAuth;
    }

    public final void setGwAuth(String gwAuth) {
        this.gwAuth = gwAuth;
    }

    public AuthParams(String resultCode, String authType, String authTypeDes, String openId, String token, String type, String gwAuth) {
        this.resultCode = resultCode;
        this.authType = authType;
        this.authTypeDes = authTypeDes;
        this.openId = openId;
        this.token = token;
        this.type = type;
        this.gwAuth = gwAuth;
    }

    /**
     * Mask bits map to the arguments in order, from 1 for resultCode through 2, 4, 8, 16 and 32 up
     * to 64 for gwAuth. Each set bit replaces its argument with an empty string. For mask 5
     * (binary 101), resultCode and authTypeDes become empty while the other five keep the passed
     * values. The marker argument is never read.
     */
    public AuthParams(String resultCode, String authType, String authTypeDes, String openId, String token, String type, String gwAuth, int mask, DefaultConstructorMarker defConstructorMarker) {
        this((mask & 1) != 0 ? "" : resultCode,
                (mask & 2) != 0 ? "" : authType,
                (mask & 4) != 0 ? "" : authTypeDes,
                (mask & 8) != 0 ? "" : openId,
                (mask & 16) != 0 ? "" : token,
                (mask & 32) != 0 ? "" : type,
                (mask & 64) != 0 ? "" : gwAuth);
    }

    /**
     * 127 is binary 1111111, which sets all seven bits, so every null passed here is replaced.
     */
    public AuthParams() {
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 127, (DefaultConstructorMarker)null);
    }
}
