package com.lorvodex.stubs.backend;

import com.google.gson.JsonObject;

/**
 * STAND-IN backend: the IM server's chat list side (MsgServices, the chat lists): deleting the signed-in user's
 * 1:1 chat with user_id drops that chat's messages of {@link Store#imMessages} up to store_id (newer ones, sent
 * after the list was read, stay); the answer names the chat.
 */
final class ImListEndpoints {
    private ImListEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        server.route("POST", "api/im/v1/chat/delete", request -> {
            String peer = request.required("user_id");
            int storeId = request.intParam("store_id", 0);
            store.imMessages.removeIf(message -> {
                boolean group = message.has("is_group_chat") && message.get("is_group_chat").getAsBoolean();
                String sender = message.get("sender_id").getAsString();
                String receiver = message.get("receiver_id").getAsString();
                return !group && message.get("store_id").getAsInt() <= storeId
                        && (sender.equals(store.meId) && receiver.equals(peer) || sender.equals(peer) && receiver.equals(store.meId));
            });
            JsonObject answer = new JsonObject();
            answer.addProperty("user_id", peer);
            return answer;
        });
    }
}
