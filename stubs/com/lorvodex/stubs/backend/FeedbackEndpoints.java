package com.lorvodex.stubs.backend;

import com.google.gson.JsonObject;

/**
 * STAND-IN backend: the note-feedback endpoints the confirm-follow dialog uses: unfollowing a user
 * (CommonUserService.unfollow, the user named by the oid "user.&lt;id&gt;") and "not interested"
 * feedback on a recommended note (NoteDetailService.dislikeRecommend), kept in the {@link Store}.
 */
final class FeedbackEndpoints {
    private FeedbackEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        // unfollow: the signed-in user stops following the user; a fan who followed back stays a fan
        server.route("DELETE", "api/sns/v1/user/follow", request -> {
            String oid = request.params.get("oid");
            if (oid == null || !oid.startsWith("user.")) {
                throw new StandInServer.Failure(-1, "not a user: " + oid);
            }
            JsonObject user = store.user(oid.substring("user.".length()));
            String fstatus = user.has("fstatus") ? user.get("fstatus").getAsString() : "none";
            boolean fan = "fans".equals(fstatus) || "both".equals(fstatus);
            user.addProperty("followed", false);
            user.addProperty("fstatus", fan ? "fans" : "none");
            return null;
        });
        // dislikeRecommend: one feedback on a recommended target, with the note and tracking fields given
        server.route("DELETE", "api/sns/v1/recommend", request -> {
            String targetId = request.params.get("target_id");
            if (targetId == null || targetId.isEmpty()) {
                throw new StandInServer.Failure(-1, "no target");
            }
            JsonObject dislike = new JsonObject();
            for (String key : new String[]{"target_id", "type", "note_id", "track_id", "feedback_type", "source", "homefeed_category"}) {
                String value = request.params.get(key);
                if (value != null) {
                    dislike.addProperty(key, value);
                }
            }
            store.dislikes.add(dislike);
            return null;
        });
    }
}
