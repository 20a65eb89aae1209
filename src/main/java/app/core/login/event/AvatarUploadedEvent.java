package app.core.login.event;

/** The avatar uploaded in the login flow: its file id, the nickname given and whether it came from a code login. */
public final class AvatarUploadedEvent {
    private final boolean success;
    private final String fileId;
    private final String nickname;
    private final boolean fromCodeLogin;

    public AvatarUploadedEvent(boolean success, String fileId, String nickname, boolean fromCodeLogin) {
        this.success = success;
        this.fileId = fileId;
        this.nickname = nickname;
        this.fromCodeLogin = fromCodeLogin;
    }

    public final boolean getSuccess() {
        return success;
    }

    public final String getFileId() {
        return fileId;
    }

    public final String getNickname() {
        return nickname;
    }

    public final boolean getFromCodeLogin() {
        return fromCodeLogin;
    }
}
