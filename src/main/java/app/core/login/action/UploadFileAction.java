package app.core.login.action;

import app.base.mvp.Action;

/** Upload an avatar file; type 1002 marks one from a code login, whose nickname is saved with it. */
public final class UploadFileAction extends Action<String> {
    private final int type;
    private final String nickname;

    public UploadFileAction(String filePath, int type, String nickname) {
        super(filePath);
        this.type = type;
        this.nickname = nickname;
    }

    public final String getFilePath() {
        return getValue();
    }

    public final int getType() {
        return type;
    }

    public final String getNickname() {
        return nickname;
    }
}
