/*
 * A mutable holder for the values of one login: phone number, country code, region, login type,
 * captcha, page, profile fields, password, tokens, device id, ticket, session key, the agreement
 * flag and a list of user beans. Every String field starts non-null and every String setter
 * rejects null through Intrinsics.checkParameterIsNotNull. The getters can therefore skip null
 * checks, unless a caller writes one of the public fields directly with null. Apart from that null
 * check, no value is validated.
 */
package app.user.onboarding;

import com.lorvodex.entities.BaseUserBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoginInfo {

    public String mobile = "";

    /**
     * countryCode is the only String field with a non-empty default. A caller that never calls
     * setCountryCode still sends this value.
     */
    public String countryCode = "86";

    public String regionName = "";
    /**
     * setLoginType stores any int without a range check.
     */
    public int loginType = 2;

    public String captcha = "";

    public String loginPage = "login";

    public String nickname = "";

    public String avatarUrl = "";

    public String password = "";

    public String accessToken = "";

    public String refreshToken = "";

    public String deviceId = "";

    public String ticket = "";

    public String sessionKey = "";
    /**
     * agreementChecked defaults to true, so isAgreementChecked reports the agreement as accepted
     * until something calls setAgreementChecked(false).
     */
    public boolean agreementChecked = true;

    /**
     * The wildcard type lets a list of any BaseUserBean subtype be stored. setUserBeans keeps the
     * caller's list reference, so later changes to that list show up through getUserBeans.
     */
    public List<? extends BaseUserBean> userBeans = new ArrayList();

    public final String getCaptcha() {
        return this.captcha;
    }

    public final void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public final void setCaptcha(String captcha) {
        // On null, the check throws with "<set-?>" as the parameter label, and the old value stays
        // in place. The other String setters behave the same way.
        Intrinsics.checkParameterIsNotNull(captcha, "<set-?>");
        this.captcha = captcha;
    }

    public final void setUserBeans(List<? extends BaseUserBean> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.userBeans = list;
    }

    public final void setAgreementChecked(boolean agreementChecked) {
        this.agreementChecked = agreementChecked;
    }

    public final String getLoginPage() {
        return this.loginPage;
    }

    public final void setCountryCode(String countryCode) {
        Intrinsics.checkParameterIsNotNull(countryCode, "<set-?>");
        this.countryCode = countryCode;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final void setMobile(String mobile) {
        Intrinsics.checkParameterIsNotNull(mobile, "<set-?>");
        this.mobile = mobile;
    }

    public final List<BaseUserBean> getUserBeans() {
        // The cast drops the wildcard only at compile time. It does not copy the list, and it does
        // not check each element.
        return (List<BaseUserBean>)this.userBeans;
    }

    public final void setDeviceId(String deviceId) {
        Intrinsics.checkParameterIsNotNull(deviceId, "<set-?>");
        this.deviceId = deviceId;
    }

    public final int getLoginType() {
        return this.loginType;
    }

    public final void setRegionName(String regionName) {
        Intrinsics.checkParameterIsNotNull(regionName, "<set-?>");
        this.regionName = regionName;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final void setPassword(String password) {
        Intrinsics.checkParameterIsNotNull(password, "<set-?>");
        this.password = password;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final void setSessionKey(String sessionKey) {
        Intrinsics.checkParameterIsNotNull(sessionKey, "<set-?>");
        this.sessionKey = sessionKey;
    }

    public final String getRegionName() {
        return this.regionName;
    }

    public final void setTicket(String ticket) {
        Intrinsics.checkParameterIsNotNull(ticket, "<set-?>");
        this.ticket = ticket;
    }

    public final String getPassword() {
        return this.password;
    }

    public final void setAvatarUrl(String avatarUrl) {
        Intrinsics.checkParameterIsNotNull(avatarUrl, "<set-?>");
        this.avatarUrl = avatarUrl;
    }

    public final String getSessionKey() {
        return this.sessionKey;
    }

    public final void setNickname(String nickname) {
        Intrinsics.checkParameterIsNotNull(nickname, "<set-?>");
        this.nickname = nickname;
    }

    public final String getTicket() {
        return this.ticket;
    }

    public final void setRefreshToken(String refreshToken) {
        Intrinsics.checkParameterIsNotNull(refreshToken, "<set-?>");
        this.refreshToken = refreshToken;
    }

    public final void setAccessToken(String accessToken) {
        Intrinsics.checkParameterIsNotNull(accessToken, "<set-?>");
        this.accessToken = accessToken;
    }

    public final boolean isAgreementChecked() {
        return this.agreementChecked;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }
}
