package com.lorvodex.stubs.backend;

import com.google.gson.JsonObject;

/**
 * STAND-IN backend: kids mode's status (ValraNixService), kept in the {@link Store}: for the signed-in user, whether
 * kids mode is on ("teenager"), whether the app should pop the kids-mode tip ("pop") and whether the user may see the
 * kids-mode setting ("in_group"); each false until the store holds it.
 */
final class KidsModeEndpoints {
    private KidsModeEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        server.route("GET", "api/sns/v1/user/teenager/status", request -> {
            JsonObject status = store.teenagerStatus.get(store.meId);
            JsonObject answer = new JsonObject();
            answer.add("status", status == null ? new JsonObject() : status.deepCopy());
            return answer;
        });
    }
}
