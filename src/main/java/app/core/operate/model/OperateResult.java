package app.core.operate.model;

/**
 * The server's answer whether an operation on a note (such as changing its privacy) may go
 * ahead: action 1 lets it go on, -1 refuses it with a message to show.
 */
public final class OperateResult {
    public int action;
    public Msg msg = new Msg();

    public final int getAction() {
        return this.action;
    }

    public final Msg getMsg() {
        return this.msg;
    }

    /** The message shown when the operation is refused. */
    public static final class Msg {
        public String content = "";

        public final String getContent() {
            return this.content;
        }
    }
}
