package app.core.login.action;

/** A login by a sign-in provider's code: the provider type and its code. */
public final class CodeLoginAction extends SubmitLoginAction {
    private final String code;

    public CodeLoginAction(String type, String code) {
        super(type);
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
