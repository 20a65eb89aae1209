package app.share.params;

/** The login types stored as an account's last login type (as HomeDataManager and LoginPlatform name them). */
public final class ShareTypes {
    public static final ShareTypes INSTANCE = new ShareTypes();

    private ShareTypes() {
    }

    public final String getPhoneType() {
        return "phone";
    }

    public final String getFacebookType() {
        return "facebook";
    }

    public final String getHuaweiType() {
        return "huawei";
    }
}
