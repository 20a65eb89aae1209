/*
 * Holds one chat message's fields in an immutable object filled through its Builder; unlike
 * protobuf-generated classes, the setters here take null without throwing, and content left unset
 * reads back as null rather than as a default instance.
 */
package com.imcore.proto.message;

/**
 * STAND-IN for the IM core library's protobuf message ImMessage (outside code, not served): one chat message
 * as it goes over the IM connection. Only what the chat calls: newBuilder() with its fields, and their getters.
 */
public final class ImMessage {
    private final String uuid;
    private final String message;
    private final String contactName;
    private final long messageTime;
    private final String senderId;
    private final String receiverId;
    private final int messageType;
    private final boolean groupChat;
    private final MessageCommand content;

    private ImMessage(Builder b) {
        uuid = b.uuid;
        message = b.message;
        contactName = b.contactName;
        messageTime = b.messageTime;
        senderId = b.senderId;
        receiverId = b.receiverId;
        messageType = b.messageType;
        groupChat = b.groupChat;
        content = b.content;
    }

    public String getUuid() {
        return uuid;
    }

    public String getMessage() {
        return message;
    }

    public String getContactName() {
        return contactName;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public int getMessageType() {
        return messageType;
    }

    public boolean isGroupChat() {
        return groupChat;
    }

    /** The control command sent with the message, or null. */
    public MessageCommand getContent() {
        return content;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String uuid = "";
        private String message = "";
        private String contactName = "";
        private long messageTime;
        private String senderId = "";
        private String receiverId = "";
        private int messageType;
        private boolean groupChat;
        private MessageCommand content;

        public String getUuid() { return uuid; }
        public Builder setUuid(String v) { uuid = v; return this; }
        public String getMessage() { return message; }
        public Builder setMessage(String v) { message = v; return this; }
        public String getContactName() { return contactName; }
        public Builder setContactName(String v) { contactName = v; return this; }
        public long getMessageTime() { return messageTime; }
        public Builder setMessageTime(long v) { messageTime = v; return this; }
        public String getSenderId() { return senderId; }
        public Builder setSenderId(String v) { senderId = v; return this; }
        public String getReceiverId() { return receiverId; }
        public Builder setReceiverId(String v) { receiverId = v; return this; }
        public int getMessageType() { return messageType; }
        public Builder setMessageType(int v) { messageType = v; return this; }
        public boolean isGroupChat() { return groupChat; }
        public Builder setGroupChat(boolean v) { groupChat = v; return this; }
        public MessageCommand getContent() { return content; }
        public Builder setContent(MessageCommand v) { content = v; return this; }

        public ImMessage build() {
            return new ImMessage(this);
        }
    }
}
