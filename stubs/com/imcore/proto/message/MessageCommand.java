package com.imcore.proto.message;

/**
 * STAND-IN for the IM core library's protobuf message MessageCommand (outside code, not served): a control
 * command that goes with a chat message (e.g. the "finger heart" animation). Only what the chat calls:
 * newBuilder() with the type and its JSON info, and their getters.
 */
public final class MessageCommand {

    /** The command kinds; the chat sends Animation. */
    public enum CommandType {
        Animation
    }

    private final CommandType type;
    private final String info;

    private MessageCommand(Builder builder) {
        this.type = builder.type;
        this.info = builder.info;
    }

    public CommandType getType() {
        return type;
    }

    public String getInfo() {
        return info;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private CommandType type = CommandType.Animation;
        private String info = "";

        public CommandType getType() {
            return type;
        }

        public Builder setType(CommandType type) {
            this.type = type;
            return this;
        }

        public String getInfo() {
            return info;
        }

        public Builder setInfo(String info) {
            this.info = info == null ? "" : info;
            return this;
        }

        public MessageCommand build() {
            return new MessageCommand(this);
        }
    }
}
