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
            store.imMessages.removeIf(message ->
                    ImEndpoints.inDirectChat(message, store.meId, peer) && message.get("store_id").getAsInt() <= storeId);
            JsonObject answer = new JsonObject();
            answer.addProperty("user_id", peer);
            return answer;
        });
    }
}
