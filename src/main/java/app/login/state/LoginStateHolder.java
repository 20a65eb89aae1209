package app.login.state;

/**
 * The login screen's type: the "type" it was opened with (-1 when none), which says whether it was
 * opened to let an action go on once the user is logged in.
 */
public final class LoginStateHolder {
    public static final LoginStateHolder instance = new LoginStateHolder();

    private int state = -1;

    private LoginStateHolder() {
    }

    public final int getState() {
        return state;
    }

    public final void setState(int state) {
        this.state = state;
    }
}
