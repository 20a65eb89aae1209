package com.lorvodex.entities;

/** The unread counts of the message tabs (api: detectCommunityMessage). */
public class MessageSummary {
}
