package com.lorvodex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN backend: the IM server's HTTP side as the chat screen reads it (MsgServices): a chat's messages
 * from {@link Store#imMessages} (a 1:1 chat between the signed-in user and user_id, or a group chat), newest
 * first, num of them at or below store_id (the chat's next page below its oldest shown; store_id 0: the newest; direction 1: newer than store_id instead),
 * and users' info keyed by id (with an account's chat menus, bottom_config, when the user holds them); the
 * signed-in user's quick replies ({@link Store#imQuickReplies}) and coupon claims; a message the IM link sends (IMTrickleCManager) is kept there with the next
 * store id of its chat (past its deleted messages' ids) and an id, which the answer gives back (refused in a held group the sender is not in), and its sender may recall it; the stickers of {@link Store#imStickers} whose keyword
 * the typed text contains, a page of num (guess: the path and fields).
 */
final class ImEndpoints {
    private ImEndpoints() {
    }

    /** Whether the message is one of the 1:1 chat between users a and b (either way, not a group's). */
    static boolean inDirectChat(JsonObject message, String a, String b) {
        boolean group = message.has("is_group_chat") && message.get("is_group_chat").getAsBoolean();
        String sender = message.get("sender_id").getAsString();
        String receiver = message.get("receiver_id").getAsString();
        return !group && (sender.equals(a) && receiver.equals(b) || sender.equals(b) && receiver.equals(a));
    }

    static void register(StandInServer server, Store store) {
        java.util.Map<String, Integer> lastStoreIds = new java.util.HashMap<>(); // by chat: its ids go on once messages are deleted
        server.route("GET", "api/im/v1/messages", request -> {
            String peer = request.params.getOrDefault("user_id", "");
            List<JsonObject> chat = new ArrayList<>();
            for (JsonObject message : store.imMessages) {
                if (inDirectChat(message, store.meId, peer)) {
                    chat.add(message);
                }
            }
            return page(chat, request);
        });
        server.route("GET", "api/im/v1/group_messages", request -> {
            String groupId = request.params.getOrDefault("group_id", "");
            List<JsonObject> chat = new ArrayList<>();
            for (JsonObject message : store.imMessages) {
                if (message.has("group_id") && message.get("group_id").getAsString().equals(groupId)) {
                    chat.add(message);
                }
            }
            return page(chat, request);
        });
        server.route("POST", "api/im/v1/messages/send", request -> {
            JsonObject sent = com.google.gson.JsonParser.parseString(request.body).getAsJsonObject();
            boolean group = sent.has("is_group_chat") && sent.get("is_group_chat").getAsBoolean();
            String sender = sent.get("sender_id").getAsString();
            String receiver = sent.get("receiver_id").getAsString();
            if (group && store.imGroups.containsKey(receiver) && ImGroupEndpoints.role(store.imGroups.get(receiver), sender) == null) {
                throw new StandInServer.Failure(-1, "not in the group"); // removed or left since
            }
            String chatKey = group ? receiver : sender.compareTo(receiver) < 0 ? sender + "/" + receiver : receiver + "/" + sender;
            int storeId = lastStoreIds.getOrDefault(chatKey, 0);
            for (JsonObject message : store.imMessages) {
                boolean sameChat = group ? message.has("group_id") && message.get("group_id").getAsString().equals(receiver)
                        : inDirectChat(message, sender, receiver);
                if (sameChat) {
                    storeId = Math.max(storeId, message.get("store_id").getAsInt());
                }
            }
            lastStoreIds.put(chatKey, storeId + 1);
            JsonObject kept = new JsonObject();
            kept.addProperty("id", "im-" + sent.get("uuid").getAsString());
            kept.addProperty("uuid", sent.get("uuid").getAsString());
            kept.addProperty("store_id", storeId + 1);
            kept.addProperty("sender_id", sender);
            kept.addProperty("receiver_id", group ? "" : receiver);
            if (group) {
                kept.addProperty("group_id", receiver);
            }
            kept.addProperty("is_group_chat", group);
            kept.addProperty("content_type", sent.get("message_type").getAsInt());
            kept.addProperty("message_type", sent.get("message_type").getAsInt());
            kept.addProperty("content", sent.get("message").getAsString());
            kept.addProperty("command", sent.has("command") ? sent.get("command").getAsString() : "");
            kept.addProperty("created_at", sent.get("message_time").getAsLong());
            store.imMessages.add(kept);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", kept.get("id").getAsString());
            answer.addProperty("store_id", storeId + 1);
            return answer;
        });
        // the chat's recall (MsgServices.revokeMessage): the signed-in user's own message of that id goes from its chat
        server.route("POST", "api/im/v1/messages/revoke", request -> {
            String id = request.required("message_id");
            for (JsonObject message : store.imMessages) {
                if (message.get("id").getAsString().equals(id)) {
                    if (!message.get("sender_id").getAsString().equals(store.meId)) {
                        throw new StandInServer.Failure(-1, "only its sender recalls a message");
                    }
                    store.imMessages.remove(message);
                    return new JsonObject();
                }
            }
            throw new StandInServer.Failure(-1, "no such message");
        });
        // the chat's quick replies (MsgServices.getQuickReplyMsgList; guess: the path): the signed-in user's, in order
        server.route("GET", "api/im/v1/quick_replies", request -> {
            JsonArray replies = new JsonArray();
            store.imQuickReplies.forEach(replies::add);
            return replies;
        });
        // a chat coupon card's claim (MsgServices.getCoupon; guess: the path): once per rule id, then -9001, which
        // the chat takes for claimed already
        server.route("POST", "api/im/v1/coupon/claim", request -> {
            if (!store.imClaimedCoupons.add(request.required("rule_id"))) {
                throw new StandInServer.Failure(-9001, "coupon already claimed");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("errorCode", 0);
            answer.addProperty("msg", "");
            return answer;
        });
        server.route("GET", "api/im/v1/emotions/associate", request -> {
            String keyword = request.params.getOrDefault("keyword", "");
            int num = Integer.parseInt(request.params.getOrDefault("num", "10"));
            int page = Integer.parseInt(request.params.getOrDefault("page", "0"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject sticker : store.imStickers) {
                if (!keyword.isEmpty() && keyword.contains(sticker.get("keyword").getAsString())) {
                    found.add(sticker);
                }
            }
            JsonArray datas = new JsonArray();
            for (int i = page * num; i < Math.min(found.size(), (page + 1) * num); i++) {
                JsonObject sticker = found.get(i);
                JsonObject image = new JsonObject();
                image.addProperty("webp", sticker.get("webp").getAsString());
                image.addProperty("gif", sticker.get("gif").getAsString());
                image.addProperty("w", sticker.get("w").getAsInt());
                image.addProperty("h", sticker.get("h").getAsInt());
                JsonObject content = new JsonObject();
                content.addProperty("id", sticker.get("id").getAsString());
                content.add("origin", image);
                content.add("thumb", image);
                datas.add(content);
            }
            JsonObject pagination = new JsonObject();
            pagination.addProperty("total_count", found.size());
            pagination.addProperty("total_page", (found.size() + num - 1) / num);
            JsonObject answer = new JsonObject();
            answer.add("associate_datas", datas);
            answer.add("pagination", pagination);
            return answer;
        });
        server.route("GET", "api/im/v1/users/info", request -> {
            JsonObject users = new JsonObject();
            for (String id : request.params.getOrDefault("user_ids", "").split(",")) {
                JsonObject user = store.users.get(id);
                if (user == null) {
                    continue;
                }
                JsonObject info = new JsonObject();
                info.addProperty("id", id);
                info.addProperty("nickname", user.has("nickname") ? user.get("nickname").getAsString() : "");
                info.addProperty("avatar", user.has("images") ? user.get("images").getAsString() : "");
                if (user.has("bottom_config")) {
                    // an account's chat menus as the user holds them (guess: the field; MsgUserBean.bottomConfig)
                    info.add("bottom_config", user.get("bottom_config"));
                }
                users.add(id, info);
            }
            return users;
        });
    }

    /** The chat's messages (kept in store-id order) newest first: num at or below store_id (the chat asks with its oldest shown less one), or newer than it for direction 1. */
    private static JsonArray page(List<JsonObject> chat, StandInServer.Request request) {
        int num = Integer.parseInt(request.params.getOrDefault("num", "20"));
        int storeId = Integer.parseInt(request.params.getOrDefault("store_id", "0"));
        boolean newer = "1".equals(request.params.get("direction"));
        JsonArray answer = new JsonArray();
        for (int i = chat.size() - 1; i >= 0 && answer.size() < num; i--) {
            int id = chat.get(i).get("store_id").getAsInt();
            if (storeId == 0 || (newer ? id > storeId : id <= storeId)) {
                answer.add(chat.get(i));
            }
        }
        return answer;
    }
}
