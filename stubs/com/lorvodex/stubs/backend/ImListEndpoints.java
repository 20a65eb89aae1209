package com.lorvodex.stubs.backend;

import com.google.gson.JsonObject;

/**
 * STAND-IN backend: the IM server's chat list side (MsgServices, the chat lists): deleting the signed-in user's
 * 1:1 chat with user_id drops that chat's messages of {@link Store#imMessages} up to store_id (newer ones, sent
 * after the list was read, stay); the answer names the chat. The message list's own calls (MsgListServices):
 * reading a 1:1 chat marks the peer's messages to the user "hasRead"; deleting a group chat drops the group's messages
 * up to store_id; deleting a box (chatset_id "stranger" or "official") drops the user's chats with the peers in it
 * (strangers: not friends both ways and not official accounts); a club read (no clubs are kept) names the club.
 */
final class ImListEndpoints {
    private ImListEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        server.route("POST", "api/im/v1/chat/delete", request -> {
            String peer = request.required("user_id");
            int storeId = request.intParam("store_id", 0);
            store.imMessages.removeIf(message ->
                    ImEndpoints.inDirectChat(message, store.meId, peer) && message.get("store_id").getAsInt() <= storeId);
            store.imDeletedChats.merge(store.meId + "/" + peer, storeId, Math::max);
            JsonObject answer = new JsonObject();
            answer.addProperty("user_id", peer);
            return answer;
        });
        server.route("POST", "api/im/v1/chat/read", request -> {
            String peer = request.required("user_id");
            for (JsonObject message : store.imMessages) {
                if (ImEndpoints.inDirectChat(message, store.meId, peer) && message.get("sender_id").getAsString().equals(peer)) {
                    message.addProperty("hasRead", true);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("user_id", peer);
            return answer;
        });
        server.route("POST", "api/im/v1/group_chat/delete", request -> {
            String groupId = request.required("group_id");
            int storeId = request.intParam("store_id", 0);
            store.imMessages.removeIf(message -> message.has("group_id") && message.get("group_id").getAsString().equals(groupId)
                    && message.get("store_id").getAsInt() <= storeId);
            JsonObject answer = new JsonObject();
            answer.addProperty("group_id", groupId);
            return answer;
        });
        server.route("POST", "api/im/v1/chatset/delete", request -> {
            String box = request.required("chatset_id");
            store.imMessages.removeIf(message -> {
                boolean group = message.has("is_group_chat") && message.get("is_group_chat").getAsBoolean();
                String sender = message.get("sender_id").getAsString();
                String receiver = message.get("receiver_id").getAsString();
                if (group || !(sender.equals(store.meId) || receiver.equals(store.meId))) {
                    return false;
                }
                String peer = sender.equals(store.meId) ? receiver : sender;
                JsonObject user = store.users.get(peer);
                boolean official = user != null && user.has("red_official_verified") && user.get("red_official_verified").getAsBoolean();
                boolean friend = user != null && FansEndpoints.follows(store, store.meId, peer) && FansEndpoints.follows(store, peer, store.meId);
                return "official".equals(box) ? official : !official && !friend;
            });
            JsonObject answer = new JsonObject();
            answer.addProperty("chatset_id", box);
            return answer;
        });
        server.route("POST", "api/im/v1/club/read", request -> {
            JsonObject answer = new JsonObject();
            answer.add("club_id", com.google.gson.JsonParser.parseString(request.body).getAsJsonObject().get("club_id"));
            return answer;
        });
    }
}
