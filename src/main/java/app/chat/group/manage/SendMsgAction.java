/*
 * Describes a message to send: the text content is the payload, with an integer type and an
 * optional MessageCommand. The two-argument constructor leaves the command null.
 */
package app.chat.group.manage;

import app.base.mvp.Action;
import com.imcore.proto.message.MessageCommand;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SendMsgAction extends Action<String> {
    public final int type;
    public final MessageCommand payload;
    public final String content;

    // Bit 4 of the mask means the payload was left out.
    public SendMsgAction(String str, int i, MessageCommand messageCommand, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 4 gives a null payload even when a command is passed, while mask 0
        // keeps it; the marker argument is ignored.
        this(str, i, (i2 & 4) != 0 ? null : messageCommand);
    }

    public SendMsgAction(String str, int i) {
        this(str, i, null);
    }

    public SendMsgAction(String str, int i, MessageCommand messageCommand) {
        super(str);
        this.content = str;
        this.type = i;
        this.payload = messageCommand;
    }

    public final MessageCommand getPayload() {
        return this.payload;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getType() {
        return this.type;
    }
}
