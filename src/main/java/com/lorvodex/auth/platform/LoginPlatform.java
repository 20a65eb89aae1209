package com.lorvodex.auth.platform;

/**
 * The sign-in providers a user can log in with, each with the name the server and the trackers use.
 */
public enum LoginPlatform {
    WEIXIN("weixin"),
    WEIBO("weibo"),
    QQ("qq"),
    HUAWEI("huawei");

    private final String typeStr;

    LoginPlatform(String typeStr) {
        this.typeStr = typeStr;
    }

    public final String getTypeStr() {
        return this.typeStr;
    }
}
