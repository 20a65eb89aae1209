package com.lorvodex.stubs.backend;

import com.google.gson.JsonObject;

/**
 * STAND-IN backend: the user endpoints of UserServices (com.lorvodex.matrix.profile.services) that the
 * built screens call, over the users in the {@link Store}.
 */
final class UserEndpoints {
    private UserEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        // updateInfo / updateNewInfo: one profile field of the signed-in user, with its visibility
        server.route("POST", "api/sns/v2/user/info", request -> {
            String key = request.required("key");
            String value = request.required("value").trim();
            if (key.equals("nickname") && value.isEmpty()) {
                throw new StandInServer.Failure(-1, "nickname must not be empty");
            }
            if (key.equals("image") || key.equals("banner_image")) {
                // the avatar or cover: the file id of an uploaded picture, which becomes its address
                if (!store.profileImages.containsKey(value)) {
                    throw new StandInServer.Failure(-1, "no uploaded picture " + value);
                }
                value = server.baseUrl() + "uploads/profile/" + value + ".jpg";
            }
            JsonObject me = store.me();
            me.addProperty(key, value);
            String visible = request.param("visible");
            if (visible != null && !visible.isEmpty()) {
                me.addProperty(key + "_visible", Integer.parseInt(visible));
            }
            return null;
        });
        // getUserInfo: a user's profile as stored, with whether the signed-in user follows them (UserInfo reads it as
        // fstatus_followed; the follow endpoints keep the relation in fstatus)
        server.route("GET", "api/sns/v3/user/info", request -> {
            JsonObject user = store.user(request.required("user_id")).deepCopy();
            String fstatus = user.has("fstatus") ? user.get("fstatus").getAsString() : "none";
            user.addProperty("fstatus_followed", "follows".equals(fstatus) || "both".equals(fstatus));
            return user;
        });
    }
}
