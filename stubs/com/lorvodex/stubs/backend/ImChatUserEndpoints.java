package com.lorvodex.stubs.backend;

import com.google.gson.JsonObject;

/**
 * STAND-IN backend: the chat user menu's calls (MsgServices.muteUser / blockUser): the signed-in user mutes or
 * unmutes a 1:1 chat's peer ({@link Store#imMutedUsers}) and blocks or unblocks the peer's messages
 * ({@link Store#imBlockedUsers}). An unknown user is refused.
 */
final class ImChatUserEndpoints {
    private ImChatUserEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        server.route("POST", "api/im/v1/user/mute", request -> {
            String userId = known(store, request);
            store.imMutedUsers.remove(userId);
            if (Boolean.parseBoolean(request.required("mute"))) {
                store.imMutedUsers.add(userId);
            }
            return new JsonObject();
        });
        server.route("POST", "api/im/v1/user/block", request -> {
            String userId = known(store, request);
            store.imBlockedUsers.remove(userId);
            if (Boolean.parseBoolean(request.required("block"))) {
                store.imBlockedUsers.add(userId);
            }
            return new JsonObject();
        });
    }

    private static String known(Store store, StandInServer.Request request) {
        String userId = request.required("user_id");
        store.user(userId);
        return userId;
    }
}
