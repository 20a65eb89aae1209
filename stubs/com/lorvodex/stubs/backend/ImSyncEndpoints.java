package com.lorvodex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN backend: the IM server's chat lists as the IM sync reads them (ChatManager, GroupChatManager,
 * ClubSyncManager through MsgServices): the signed-in user's 1:1 chats from {@link Store#imMessages}, one per peer,
 * the most recently active first, with the range of store ids kept (start: the one below the first kept message; a chat
 * deleted with nothing since: empty, at the store id it was deleted up to),
 * the last message and the peer's info from {@link Store#users} (a friend: both follow each other; muted or blocked
 * as the chat user menu set it); their group chats from {@link Store#imGroups}
 * (those they are a member of) in the same form with the group's info; their clubs and the message list's banners
 * (none are kept here).
 */
final class ImSyncEndpoints {
    private ImSyncEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        server.route("GET", "api/im/v3/chats", request -> {
            Map<String, List<JsonObject>> chats = new LinkedHashMap<>();
            for (JsonObject message : store.imMessages) {
                boolean group = message.has("is_group_chat") && message.get("is_group_chat").getAsBoolean();
                String sender = message.get("sender_id").getAsString();
                String receiver = message.get("receiver_id").getAsString();
                if (!group && (sender.equals(store.meId) || receiver.equals(store.meId))) {
                    chats.computeIfAbsent(sender.equals(store.meId) ? receiver : sender, k -> new ArrayList<>()).add(message);
                }
            }
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> chat : chats.entrySet()) {
                JsonObject bean = range(chat.getValue());
                bean.addProperty("chat_user_id", chat.getKey());
                JsonObject user = store.users.get(chat.getKey());
                JsonObject info = new JsonObject();
                info.addProperty("nickname", user != null && user.has("nickname") ? user.get("nickname").getAsString() : "");
                info.addProperty("avatar", user != null && user.has("images") ? user.get("images").getAsString() : "");
                info.addProperty("is_friend", user != null && FansEndpoints.follows(store, store.meId, chat.getKey())
                        && FansEndpoints.follows(store, chat.getKey(), store.meId));
                info.addProperty("is_official", user != null && user.has("red_official_verified") && user.get("red_official_verified").getAsBoolean());
                info.addProperty("is_muted", store.imMutedUsers.contains(chat.getKey()));
                info.addProperty("is_blocked", store.imBlockedUsers.contains(chat.getKey()));
                bean.add("info", info);
                list.add(bean);
            }
            store.imDeletedChats.forEach((key, storeId) -> {
                String peer = key.substring(key.indexOf('/') + 1);
                if (key.startsWith(store.meId + "/") && !chats.containsKey(peer)) { // deleted, nothing since: an empty range
                    JsonObject bean = range(new ArrayList<>());
                    bean.addProperty("start_store_id", storeId);
                    bean.addProperty("max_store_id", storeId);
                    bean.addProperty("chat_user_id", peer);
                    list.add(bean);
                }
            });
            return page(list, request.intParam("page", 0), request.intParam("limit", 500));
        });
        server.route("GET", "api/im/v1/group_chats", request -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject group : store.imGroups.values()) {
                if (ImGroupEndpoints.role(group, store.meId) == null) {
                    continue;
                }
                String groupId = group.get("group_id").getAsString();
                List<JsonObject> messages = new ArrayList<>();
                for (JsonObject message : store.imMessages) {
                    if (message.has("group_id") && message.get("group_id").getAsString().equals(groupId)) {
                        messages.add(message);
                    }
                }
                JsonObject bean = range(messages);
                bean.addProperty("group_id", groupId);
                JsonObject info = ImGroupEndpoints.info(store, group);
                bean.addProperty("mute", info.get("mute").getAsBoolean());
                bean.add("info", info);
                list.add(bean);
            }
            return page(list, request.intParam("page", 0), request.intParam("num", 100));
        });
        server.route("GET", "api/im/v1/clubs", request -> new JsonArray());
        server.route("GET", "api/im/v1/banners", request -> {
            JsonObject answer = new JsonObject();
            answer.add("banners", new JsonArray());
            return answer;
        });
    }

    /** The store ids kept of the chat's messages (in store-id order) and its last message; newest time for ordering. */
    private static JsonObject range(List<JsonObject> messages) {
        JsonObject bean = new JsonObject();
        int min = 0;
        int max = 0;
        JsonObject last = null;
        for (JsonObject message : messages) {
            int id = message.get("store_id").getAsInt();
            min = min == 0 ? id : Math.min(min, id);
            if (id >= max) {
                max = id;
                last = message;
            }
        }
        bean.addProperty("start_store_id", Math.max(min - 1, 0));
        bean.addProperty("max_store_id", max);
        // a photo's text as the app names one (im_hint_image_title; guess: the server's text for a photo)
        boolean photo = last != null && last.has("content_type") && last.get("content_type").getAsInt() == 2;
        bean.addProperty("last_msg_content", last == null ? "" : photo ? "[Image]" : last.get("content").getAsString());
        bean.addProperty("last_msg_time", last == null ? 0 : last.get("created_at").getAsLong());
        return bean;
    }

    /** The chats, the most recently active first, a page of them. */
    private static JsonObject page(List<JsonObject> list, int page, int size) {
        list.sort((a, b) -> Long.compare(b.get("last_msg_time").getAsLong(), a.get("last_msg_time").getAsLong()));
        JsonArray chats = new JsonArray();
        for (int i = page * size; i < list.size() && i < (page + 1) * size; i++) {
            chats.add(list.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("page", page);
        answer.add("chats", chats);
        return answer;
    }
}
